/*
 * The key the type-parameter upper-bound eraser (MultiHolder kind 2) memoizes erased bounds by:
 * a type parameter with the erasure attributes it is erased under. Equal parameters with equal
 * attributes share one result.
 */
package unnamed;

import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes;

public final class ErasureKey {
    public final TypeParameterDescriptor typeParameter;
    public final ErasureTypeAttributes attributes;

    public ErasureKey(TypeParameterDescriptor typeParameter, ErasureTypeAttributes attributes) {
        this.typeParameter = typeParameter;
        this.attributes = attributes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ErasureKey && ((ErasureKey) other).typeParameter.equals(typeParameter)
                && ((ErasureKey) other).attributes.equals(attributes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(typeParameter, attributes);
    }
}
