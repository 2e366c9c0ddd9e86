/*
 * The theme under the name text-style locals are cast to; DEFAULT is the app theme every theme
 * local gives, and local is that local. defaultText is the content of a plain send button: the
 * label Send, as a composable lambda of (row scope, composer, changed). copy is a text style copy
 * in the full span-style argument order.
 */
package unnamed;

public final class TextStyles extends Typography {
    public static final TextStyles DEFAULT = new TextStyles();
    public static final CompositionLocal local = ThemeKey.LocalTheme;
    public static final ComposableLambdaImpl defaultText = ComposableLambdas.label(-937265010, "Send");

    private TextStyles() {
    }

    /**
     * A copy of style: the brush's colour (its alpha laid over it when given), font size, weight,
     * font style (PaintHolder, 1 italic), family and letter spacing replace the style's own where
     * given (non-null, a specified colour or text unit). The other span parts (synthesis, feature
     * settings, baseline shift, transform, locales, background, decoration, shadow, platform and
     * draw style) have no place in the flat TextStyle and are not kept.
     */
    public static TextStyle copy(TextStyle style, long shader, long brushSize, float alpha, long fontSize, FontWeight fontWeight, PaintHolder fontStyle, Object fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform, Object localeList, long background, Object textDecoration, Object shadow, Object platformStyle, Object drawStyle) {
        long color = style.color;
        if (shader != Colors.UNSPECIFIED) {
            color = Float.isNaN(alpha) ? shader : ColorValues.withAlpha(shader, alpha);
        }
        float size = TextStyle.unitToSp(fontSize, style.fontSize, style.fontSize);
        return new TextStyle(color, size,
                fontWeight != null ? fontWeight.weight : style.fontWeight,
                fontStyle != null ? fontStyle.isItalic() : style.italic,
                style.lineHeight,
                TextStyle.unitToSp(letterSpacing, style.letterSpacing, size),
                style.textAlign,
                fontFamily != null ? fontFamily : style.fontFamily);
    }
}
