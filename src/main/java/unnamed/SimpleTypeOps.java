/*
 * A simple type's arguments (by index, counted, from an argument list) and its captured form: whether
 * it is captured, the captured type, its constructor and capture status.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;

public interface SimpleTypeOps {
    TypeArgumentMarker getArgumentOrNull(SimpleTypeMarker type, int index);

    /**
     * Overloaded with the next method on the first parameter's type, so a call passing null first
     * needs a cast to pick one.
     */
    TypeArgumentMarker getArgumentAt(TypeArgumentListMarker arguments, int index);

    TypeArgumentMarker getArgumentAt(KotlinTypeMarker type, int index);

    /**
     * Counts from a KotlinTypeMarker, while getArgumentListSize counts from a
     * TypeArgumentListMarker, matching the first parameters of the two getArgumentAt overloads.
     */
    int getArgumentCount(KotlinTypeMarker type);

    int getArgumentListSize(TypeArgumentListMarker arguments);

    boolean isCaptured(KotlinTypeMarker type);

    /**
     * Returns nothing, unlike every other method here, so whatever it does to the type stays
     * inside the implementation.
     */
    void markCaptured(SimpleTypeMarker type);

    boolean hasClassifierOrNull(SimpleTypeMarker type);

    /**
     * This method and getSupertypeCapture turn a SimpleTypeMarker into a CapturedTypeMarker, the
     * input of the four methods below them.
     */
    CapturedTypeMarker getClassifierLayer(SimpleTypeMarker type);

    CapturedTypeMarker getSupertypeCapture(SimpleTypeMarker type);

    CaptureStatus getDefaultType(CapturedTypeMarker type);

    boolean isIntersection(CapturedTypeMarker type);

    boolean isTypeParameterBounds(CapturedTypeMarker type);

    CapturedTypeConstructorMarker getClassifierOfSupertype(CapturedTypeMarker type);

    boolean isCapturedType(KotlinTypeMarker type);
}
