/*
 * Type that stands for a simple type intersected with Any and prints as "type & Any", together
 * with a nullable flag. Rebuilding through replaceDelegate or replaceAttributes keeps the flag.
 * Asking for a nullable version drops the wrapper and returns the inner type made nullable.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.CustomTypeParameter;
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.SpecialTypesKt;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.model.DefinitelyNotNullTypeMarker;

public final class AnyIntersectionType extends DelegatingSimpleType implements CustomTypeParameter, DefinitelyNotNullTypeMarker {
    public final SimpleType type;
    public final boolean nullable;

    public AnyIntersectionType(SimpleType delegate, boolean nullable) {
        this.type = delegate;
        this.nullable = nullable;
    }

    @Override
    public final KotlinType substitutionResult(KotlinType context) {
        final KotlinType refiner = context;
        refiner.getClass();
        // Ignores the wrapped type and builds the result from context.unwrap() and the stored
        // nullable flag.
        return SpecialTypesKt.makeDefinitelyNotNullOrNotNull(refiner.unwrap(), nullable);
    }

    @Override
    public final boolean isTypeParameter() {
        boolean b;
        KotlinType node = type;
        node.getConstructor();
        // The type is special only when its constructor is declared by a type parameter.
        if (node.getConstructor().getDeclarationDescriptor() instanceof TypeParameterDescriptor) {
            b = true;
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    @Override
    public final String toString() {
        return type + " & Any";
    }

    @Override
    public final SimpleType makeNullableAsSpecified(boolean newNullability) {
        SimpleType result;
        // A nullable request returns the inner type made nullable. A non-null request returns this
        // unchanged.
        if (newNullability) {
            SimpleType delegate = type.makeNullableAsSpecified(newNullability);
            result = delegate;
        } else {
            result = this;
        }
        return result;
    }

    @Override
    public final SimpleType replaceAttributes(TypeAttributes newAttributes) {
        newAttributes.getClass();
        // Rebuilds the wrapper around the inner type with new attributes and keeps nullable.
        return new AnyIntersectionType(type.replaceAttributes(newAttributes), nullable);
    }

    @Override // DelegatingSimpleType
    public final SimpleType getDelegate() {
        return type;
    }

    @Override // DelegatingSimpleType
    public final DelegatingSimpleType replaceDelegate(SimpleType delegate) {
        // Wraps the new delegate while keeping this wrapper's nullable flag.
        return new AnyIntersectionType(delegate, nullable);
    }
}
