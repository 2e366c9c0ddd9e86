/*
 * How far text is raised from the baseline, as a fraction of the font's ascent (Compose's
 * BaselineShift): 0.5 superscript, -0.5 subscript.
 */
package unnamed;

public final class BaselineShiftValue {
    public final float multiplier;

    public BaselineShiftValue(float multiplier) {
        this.multiplier = multiplier;
    }
}
