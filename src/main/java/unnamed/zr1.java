/*
 * A ruler: a line a layout may give a position to, which its content can place itself against.
 * Kind 1 is a vertical ruler (an x position), kind 0 a horizontal one (a y position). calculation
 * is null for a plain ruler, or the Function1 that works the position out from other rulers (z06,
 * yr1). current gives the position, or defaultValue where none is known.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class zr1 {
    public final int kind;
    public final Object calculation;

    public zr1(int kind, Object calculation) {
        this.kind = kind;
        this.calculation = calculation;
    }

    @SuppressWarnings("unchecked")
    public float current(float defaultValue) {
        if (calculation == null) {
            return defaultValue;
        }
        return ((Function1<Float, Float>) calculation).invoke(defaultValue);
    }

    /** The position furthest in the given direction among rulers (max when max is true), NaN where none has one. */
    static float merge(zr1[] rulers, boolean max) {
        float value = Float.NaN;
        for (zr1 ruler : rulers) {
            float position = ruler.current(Float.NaN);
            if (!Float.isNaN(position) && (Float.isNaN(value) || (max ? position > value : position < value))) {
                value = position;
            }
        }
        return value;
    }
}
