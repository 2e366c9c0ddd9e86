/*
 * Returns null for any type constructor that is not a CapturedTypeConstructor. For one it returns
 * its projection, rewrapped as a TypeProjectionImpl with OUT_VARIANCE when that projection is a
 * star projection.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class TypeProjectionMapper extends TypeConstructorSubstitution {
    @Override // TypeConstructorSubstitution
    public final TypeProjection get(TypeConstructor type) {
        type.getClass();
        CapturedTypeConstructor captured = type instanceof CapturedTypeConstructor ? (CapturedTypeConstructor) type : null;
        if (captured == null) {
            return null;
        }
        if (captured.getProjection().isStarProjection()) {
            return new TypeProjectionImpl(Variance.OUT_VARIANCE, captured.getProjection().getType());
        }
        return captured.getProjection();
    }
}
