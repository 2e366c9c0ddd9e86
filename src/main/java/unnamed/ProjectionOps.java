/*
 * What a capturing substitution does to the projection it found for a type parameter's place
 * (kotlin-reflect's createCapturedIfNeeded): with no parameter, or an invariant projection, the
 * projection stays; a projection of the parameter's own variance becomes an invariant one of its
 * type (a star projection's type read only when needed); any other becomes a captured type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class ProjectionOps {
    private ProjectionOps() {
    }

    public static TypeProjection withParameter(TypeProjection projection, TypeParameterDescriptor parameter) {
        if (parameter == null || projection.getProjectionKind() == Variance.INVARIANT) {
            return projection;
        }
        if (parameter.getVariance() == projection.getProjectionKind()) {
            if (projection.isStarProjection()) {
                return new TypeProjectionImpl(new LazyWrappedType(LockBasedStorageManager.NO_LOCKS, projection::getType));
            }
            return new TypeProjectionImpl(projection.getType());
        }
        return new TypeProjectionImpl(CapturedTypeConstructorKt.createCapturedType(projection));
    }
}
