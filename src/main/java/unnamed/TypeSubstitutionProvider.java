/*
 * Supplies one lazily computed value for a class descriptor, chosen by kind. For kind 0, its
 * default type: a simple type over the descriptor's constructor, the default projections of its
 * parameters and its unsubstituted member scope, refined through k(1, this). An error class gives
 * an UNABLE_TO_SUBSTITUTE_TYPE error type instead. Kind 1 wraps the scope in an
 * InnerClassesScopeWrapper, and any other kind makes the class's receiver parameter.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.LazyClassReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.InnerClassesScopeWrapper;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

/**
 * Lazily computes values for a class descriptor: its default type (kind 0), its
 * inner-classes scope (kind 1) or its receiver parameter.
 */
public final class TypeSubstitutionProvider implements ch1 {
    public final int kind;
    public final AbstractClassDescriptor type;

    public TypeSubstitutionProvider(AbstractClassDescriptor type, int kind) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Object h() {
        final int kind2 = kind;
        final AbstractClassDescriptor type2 = type;
        switch (kind2) {
            case 0: {
                final MemberScope scope = type2.getUnsubstitutedMemberScope();
                k substitution = new k(1, this);
                if (ErrorUtils.isError(type2)) {
                    // The type's string form is the only argument of the error value.
                    String[] args = {type2.toString()};
                    return ErrorUtils.createErrorType(ErrorTypeKind.UNABLE_TO_SUBSTITUTE_TYPE, args);
                }
                TypeConstructor constructor = type2.getTypeConstructor();
                if (constructor == null) {
                    // A null constructor raises a NullPointerException; a null scope does the same.
                    throw null;
                }
                if (scope == null) {
                    throw null;
                }
                // Arguments are the default projections of the constructor's parameters.
                List arguments = TypeUtils.getDefaultTypeProjections(constructor.getParameters());
                return KotlinTypeFactory.simpleTypeWithNonTrivialMemberScope(TypeAttributes.Companion.getEmpty(), constructor, arguments, false, scope, substitution);
            }
            case 1:
                return new InnerClassesScopeWrapper(type2.getUnsubstitutedMemberScope());
            default:
                return new LazyClassReceiverParameterDescriptor(type2);
        }
    }
}
