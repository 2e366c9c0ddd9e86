/*
 * A character style: foreground a (colour or brush), font size, letter spacing, background, m the
 * shadow, n the lines drawn with the text and p the draw style. Values left out by the mask of the
 * full constructor (one bit per argument) are unspecified.
 */
package unnamed;

public final class f95 {
    /** The unspecified text unit: unit type 0 with a NaN value. */
    public static final long UNSPECIFIED_UNIT = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;

    public final tl5 a;
    public final long fontSize;
    public final Object fontWeight;
    public final Object fontStyle;
    public final Object fontSynthesis;
    public final Object fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final Object baselineShift;
    public final Object textGeometricTransform;
    public final Object localeList;
    public final long background;
    public final lj4 n;
    public final ik5 m;
    public final a11 p;

    public f95(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
            Object localeList, long background, lj4 textDecoration, ik5 shadow, int mask) {
        long resolvedColor = (mask & 1) != 0 ? ColorValues.UNSPECIFIED : color;
        this.a = resolvedColor == ColorValues.UNSPECIFIED ? sl5.a : new sl5(resolvedColor);
        this.fontSize = (mask & 2) != 0 ? UNSPECIFIED_UNIT : fontSize;
        this.fontWeight = (mask & 4) != 0 ? null : fontWeight;
        this.fontStyle = (mask & 8) != 0 ? null : fontStyle;
        this.fontSynthesis = (mask & 16) != 0 ? null : fontSynthesis;
        this.fontFamily = (mask & 32) != 0 ? null : fontFamily;
        this.fontFeatureSettings = (mask & 64) != 0 ? null : fontFeatureSettings;
        this.letterSpacing = (mask & 128) != 0 ? UNSPECIFIED_UNIT : letterSpacing;
        this.baselineShift = (mask & 256) != 0 ? null : baselineShift;
        this.textGeometricTransform = (mask & 512) != 0 ? null : textGeometricTransform;
        this.localeList = (mask & 1024) != 0 ? null : localeList;
        this.background = (mask & 2048) != 0 ? ColorValues.UNSPECIFIED : background;
        this.n = (mask & 4096) != 0 ? null : textDecoration;
        this.m = (mask & 8192) != 0 ? null : shadow;
        this.p = null;
    }
}
