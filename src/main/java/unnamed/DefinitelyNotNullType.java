/*
 * Type wrapper that marks its delegate as never nullable. It reports itself as non-nullable and
 * parameter-like, and it rewraps whenever the delegate is replaced or substituted.
 * makeNotNullIfNeeded turns a resolved type into its non-null form, adding this wrapper only where
 * TypeChecks says that clearing the nullable flag alone is not enough.
 */
package unnamed;

public final class DefinitelyNotNullType extends WrappingType implements ParameterLikeType {
    public final PlainType delegate;

    public DefinitelyNotNullType(PlainType plainType) {
        plainType.getClass();
        this.delegate = plainType;
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    @Override
    public final boolean isTypeParameter() {
        return true;
    }

    @Override
    public final PlainType getDelegateType() {
        return this.delegate;
    }

    @Override
    public final WrappingType replaceDelegate(PlainType plainType) {
        return new DefinitelyNotNullType(plainType);
    }

    @Override
    public final PlainType withNullability(boolean z) {
        // Asking for a nullable type drops the wrapper and returns the delegate made nullable;
        // asking for non-null returns this unchanged.
        return z ? this.delegate.withNullability(true) : this;
    }

    @Override
    public final ResolvedType makeNotNullIfNeeded(TypeRef typeRef) {
        typeRef.getClass();
        ResolvedType resolved = typeRef.unwrap();
        // A type that needs no wrapper and is not of a nullable kind is returned unchanged.
        if (TypeChecks.requiresWrapper(resolved) || TypeChecks.isNullableKind(resolved)) {
            if (resolved instanceof PlainType) {
                PlainType plainType = (PlainType) resolved;
                PlainType notNull = plainType.withNullability(false);
                // requiresWrapper is checked on the original plainType, and that result decides
                // whether its non-null copy is wrapped.
                return TypeChecks.requiresWrapper(plainType) ? new DefinitelyNotNullType(notNull) : notNull;
            } else if (resolved instanceof DelegatingKotlinType) {
                // For a flexible type, the lower and upper bounds are made non-null and wrapped
                // independently, then recombined with the original type's enhancement kept.
                DelegatingKotlinType delegatingKotlinType = (DelegatingKotlinType) resolved;
                PlainType lower = delegatingKotlinType.lower;
                PlainType lowerNotNull = lower.withNullability(false);
                if (TypeChecks.requiresWrapper(lower)) {
                    lowerNotNull = new DefinitelyNotNullType(lowerNotNull);
                }
                PlainType upper = delegatingKotlinType.upper;
                PlainType upperNotNull = upper.withNullability(false);
                if (TypeChecks.requiresWrapper(upper)) {
                    upperNotNull = new DefinitelyNotNullType(upperNotNull);
                }
                return TypeEnhancements.withEnhancement(KotlinTypeFactory.flexibleType(lowerNotNull, upperNotNull), TypeEnhancements.enhancementOf(resolved));
            } else {
                // Any other resolved type reports an error and yields null.
                ErrorReporter.report();
                return null;
            }
        } else {
            return resolved;
        }
    }

    @Override
    public final ResolvedType replaceAnnotations(TypeAttributeSet attributes) {
        attributes.getClass();
        // Both methods substitute into the delegate and rewrap it, so the result stays definitely
        // non-null.
        return new DefinitelyNotNullType(this.delegate.substituteArguments(attributes));
    }

    @Override
    public final PlainType substituteArguments(TypeAttributeSet attributes) {
        attributes.getClass();
        return new DefinitelyNotNullType(this.delegate.substituteArguments(attributes));
    }
}
