/*
 * The refined-type factory a class descriptor's default type carries (made as k(1, provider) by
 * TypeSubstitutionProvider, kind 1 being the only kind any file makes): given a KotlinTypeRefiner,
 * it refines the provider's class descriptor and answers that descriptor's default type. A
 * descriptor the refiner leaves as none gives the class's own default type; a type alias gives its
 * expansion with default arguments; a module-aware class gives its unsubstituted type over the
 * refined constructor and member scope, refined by this same factory.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleAwareClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleAwareClassDescriptorKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public final class k implements Function1<KotlinTypeRefiner, SimpleType> {
    private final TypeSubstitutionProvider provider;

    public k(int kind, TypeSubstitutionProvider provider) {
        this.provider = provider;
    }

    @Override
    public SimpleType invoke(KotlinTypeRefiner refiner) {
        ClassifierDescriptor descriptor = refiner.refineDescriptor(this.provider.type);
        if (descriptor == null) {
            return this.provider.type.getDefaultType();
        }
        if (descriptor instanceof TypeAliasDescriptor) {
            return KotlinTypeFactory.computeExpandedType((TypeAliasDescriptor) descriptor,
                    TypeUtils.getDefaultTypeProjections(descriptor.getTypeConstructor().getParameters()));
        }
        if (descriptor instanceof ModuleAwareClassDescriptor) {
            TypeConstructor refinedConstructor = descriptor.getTypeConstructor().refine(refiner);
            return TypeUtils.makeUnsubstitutedType(refinedConstructor,
                    ModuleAwareClassDescriptorKt.getRefinedUnsubstitutedMemberScopeIfPossible((ClassDescriptor) descriptor, refiner), this);
        }
        return descriptor.getDefaultType();
    }
}
