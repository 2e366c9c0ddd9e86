/*
 * kotlin-reflect's TypeSubstitution under the names the copy gives its members: transformType is
 * get (the projection a type is replaced by, or null), transformWith prepareTopLevelType,
 * transformSink filterAnnotations, isEnabled isEmpty, isTerminal approximateCapturedTypes and
 * isPassThrough approximateContravariantCapturedTypes. The library calls the real names, which
 * hand over to the copy's; each copy name not overridden answers as TypeSubstitution does.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class TypeTransform extends TypeSubstitution {
    public abstract TypeProjection transformType(KotlinType type);

    public KotlinType transformWith(KotlinType type, Variance variance) {
        return super.prepareTopLevelType(type, variance);
    }

    public Annotations transformSink(Annotations annotations) {
        return super.filterAnnotations(annotations);
    }

    public boolean isEnabled() {
        return super.isEmpty();
    }

    public boolean isTerminal() {
        return super.approximateCapturedTypes();
    }

    public boolean isPassThrough() {
        return super.approximateContravariantCapturedTypes();
    }

    @Override
    public final TypeProjection get(KotlinType key) {
        return transformType(key);
    }

    @Override
    public final KotlinType prepareTopLevelType(KotlinType topLevelType, Variance position) {
        return transformWith(topLevelType, position);
    }

    @Override
    public final Annotations filterAnnotations(Annotations annotations) {
        return transformSink(annotations);
    }

    @Override
    public final boolean isEmpty() {
        return isEnabled();
    }

    @Override
    public final boolean approximateCapturedTypes() {
        return isTerminal();
    }

    @Override
    public final boolean approximateContravariantCapturedTypes() {
        return isPassThrough();
    }
}
