/*
 * Type wrapper that marks its delegate as never nullable. It reports itself as non-nullable and
 * a type parameter, and it rewraps whenever the delegate is replaced or its attributes are.
 * substitutionResult turns a replacement type into its non-null form, adding this wrapper only
 * where the type is a type parameter, for which clearing the nullable flag alone is not enough.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.NotNullTypeParameter;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.TypeWithEnhancementKt;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

public final class DefinitelyNotNullType extends DelegatingSimpleType implements NotNullTypeParameter {
    public final SimpleType delegate;

    public DefinitelyNotNullType(SimpleType plainType) {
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
    public final SimpleType getDelegate() {
        return this.delegate;
    }

    @Override
    public final DelegatingSimpleType replaceDelegate(SimpleType plainType) {
        return new DefinitelyNotNullType(plainType);
    }

    @Override
    public final SimpleType makeNullableAsSpecified(boolean z) {
        // Asking for a nullable type drops the wrapper and returns the delegate made nullable;
        // asking for non-null returns this unchanged.
        return z ? this.delegate.makeNullableAsSpecified(true) : this;
    }

    @Override
    public final KotlinType substitutionResult(KotlinType typeRef) {
        typeRef.getClass();
        UnwrappedType resolved = typeRef.unwrap();
        // A type that needs no wrapper and is not of a nullable kind is returned unchanged.
        if (TypeUtils.isTypeParameter(resolved) || TypeUtils.isNullableType(resolved)) {
            if (resolved instanceof SimpleType) {
                SimpleType plainType = (SimpleType) resolved;
                SimpleType notNull = plainType.makeNullableAsSpecified(false);
                // isTypeParameter is checked on the original plainType, and that result decides
                // whether its non-null copy is wrapped.
                return TypeUtils.isTypeParameter(plainType) ? new DefinitelyNotNullType(notNull) : notNull;
            } else if (resolved instanceof FlexibleType) {
                // For a flexible type, the lower and upper bounds are made non-null and wrapped
                // independently, then recombined with the original type's enhancement kept.
                FlexibleType delegatingKotlinType = (FlexibleType) resolved;
                SimpleType lower = delegatingKotlinType.getLowerBound();
                SimpleType lowerNotNull = lower.makeNullableAsSpecified(false);
                if (TypeUtils.isTypeParameter(lower)) {
                    lowerNotNull = new DefinitelyNotNullType(lowerNotNull);
                }
                SimpleType upper = delegatingKotlinType.getUpperBound();
                SimpleType upperNotNull = upper.makeNullableAsSpecified(false);
                if (TypeUtils.isTypeParameter(upper)) {
                    upperNotNull = new DefinitelyNotNullType(upperNotNull);
                }
                return TypeWithEnhancementKt.wrapEnhancement(KotlinTypeFactory.flexibleType(lowerNotNull, upperNotNull), TypeWithEnhancementKt.getEnhancement(resolved));
            } else {
                // Any other unwrapped type is an error.
                throw new IllegalStateException("Incorrect type: " + resolved);
            }
        } else {
            return resolved;
        }
    }

    @Override
    public final SimpleType replaceAttributes(TypeAttributes attributes) {
        attributes.getClass();
        // Substitutes into the delegate and rewraps it, so the result stays definitely non-null.
        return new DefinitelyNotNullType(this.delegate.replaceAttributes(attributes));
    }
}
