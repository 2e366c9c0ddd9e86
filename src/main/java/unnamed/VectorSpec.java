/*
 * A keyframes animation in vector form (Compose's VectorizedKeyframesSpec): the keyframe times in
 * milliseconds, sorted (keys, with 0 and the duration), the keyframes by time (VectorEntry), the
 * duration and the easing used where a keyframe gives none.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class VectorSpec {
    /** Linear easing: the fraction as it is. */
    public static final Function1<Object, Object> LINEAR = fraction -> fraction;

    public final IntArrayList keys;
    public final MutableIntKeyMap entries;
    public final int durationMillis;
    public final Object easing;

    public VectorSpec(IntArrayList keys, MutableIntKeyMap entries, int durationMillis, Object easing) {
        this.keys = keys;
        this.entries = entries;
        this.durationMillis = durationMillis;
        this.easing = easing;
    }
}
