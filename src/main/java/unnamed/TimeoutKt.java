/*
 * The per-component step between XyzColorSpace's two matrices on its convert path: the real cube
 * root, keeping the sign, which undoes the cubing its pack and getYComponent apply on the way back.
 */
package unnamed;

public final class TimeoutKt {
    private TimeoutKt() {
    }

    public static float clamp(float value) {
        return (float) Math.cbrt(value);
    }
}
