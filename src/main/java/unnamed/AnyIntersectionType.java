/*
 * Type that stands for a simple type intersected with Any and prints as "type & Any", together
 * with a nullable flag. Rebuilding through replaceDelegate or withAttributes keeps the flag.
 * Asking for a nullable version drops the wrapper and returns the inner type made nullable.
 */
package unnamed;

public final class AnyIntersectionType extends DelegatingType implements CustomType, TypeMarker {
    public final SimpleType type;
    public final boolean nullable;

    public AnyIntersectionType(SimpleType delegate, boolean nullable) {
        this.type = delegate;
        this.nullable = nullable;
    }

    @Override
    public final UnwrappedType refine(TypeNode context) {
        final TypeNode refiner = context;
        refiner.getClass();
        // Ignores the wrapped type and builds the result from context.unwrap() and the stored
        // nullable flag.
        return TypeMaker.makeNonNull(refiner.unwrap(), nullable);
    }

    @Override
    public final boolean isSpecialType() {
        boolean b;
        TypeNode node = type;
        node.getConstructor();
        // The type is special only when its constructor is declared by a TypeParameterMarker.
        if (node.getConstructor().getDeclaration() instanceof TypeParameterMarker) {
            b = true;
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public final boolean isFlexible() {
        return false;
    }

    @Override
    public final String toString() {
        return type + " & Any";
    }

    @Override
    public final SimpleType withNullability(boolean newNullability) {
        SimpleType result;
        // A nullable request returns the inner type made nullable. A non-null request returns this
        // unchanged.
        if (newNullability) {
            SimpleType delegate = type.withNullability(newNullability);
            result = delegate;
        } else {
            result = this;
        }
        return result;
    }

    @Override
    public final SimpleType withAttributes(TypeAttributes newAttributes) {
        newAttributes.getClass();
        // Rebuilds the wrapper around the inner type with new attributes and keeps nullable.
        return new AnyIntersectionType(type.withAttributes(newAttributes), nullable);
    }

    @Override // unnamed.DelegatingType
    public final SimpleType getBaseType() {
        return type;
    }

    @Override // unnamed.DelegatingType
    public final DelegatingType replaceDelegate(SimpleType delegate) {
        // Wraps the new delegate while keeping this wrapper's nullable flag.
        return new AnyIntersectionType(delegate, nullable);
    }
}
