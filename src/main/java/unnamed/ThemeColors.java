/*
 * The app's theme: its colours (packed, see ColorValues) and its text styles, under the names the
 * screens read them by. One instance, DEFAULT (a TextStyles, so it passes as Typography and
 * TextStyles too), is what every theme local gives. Several names share one style: body text is
 * 14 sp, captions 12 sp in the secondary colour, titles 20 sp medium, headings 16-18 sp semibold.
 * It is the ColorPalette the theme wrapper takes.
 */
package unnamed;

public class ThemeColors implements ColorPalette {
    public static final long PRIMARY = ColorValues.pack(0xFF3B5BA9);
    public static final long ON_BACKGROUND = ColorValues.pack(0xFF1B1C1F);
    public static final long SECONDARY_TEXT = ColorValues.pack(0xFF5E6066);

    public final long background = ColorValues.pack(0xFFF8F9FB);
    public final long surface = ColorValues.pack(0xFFFFFFFF);
    public final long error = ColorValues.pack(0xFFB3261E);
    /** The colour of setup warnings: the error colour. */
    public final long warning = error;

    public final TextStyle displayStyle = style(ON_BACKGROUND, 28f, 400, 36f);
    public final TextStyle headline = style(ON_BACKGROUND, 24f, 400, 32f);
    public final TextStyle titleStyle = style(ON_BACKGROUND, 20f, 500, 28f);
    public final TextStyle headingStyle = style(ON_BACKGROUND, 18f, 600, 24f);
    public final TextStyle sectionTitle = style(ON_BACKGROUND, 16f, 600, 24f);
    public final TextStyle subtitleStyle = style(ON_BACKGROUND, 16f, 500, 24f);
    public final TextStyle bodyStyle = style(ON_BACKGROUND, 16f, 400, 24f);
    public final TextStyle textColor = bodyStyle;
    public final TextStyle body = style(ON_BACKGROUND, 14f, 400, 20f);
    public final TextStyle text = body;
    public final TextStyle textStyle = body;
    public final TextStyle contentColor = body;
    public final TextStyle labelStyle = style(ON_BACKGROUND, 14f, 500, 20f);
    public final TextStyle accent = style(PRIMARY, 14f, 500, 20f);
    public final TextStyle g = accent;
    public final TextStyle secondaryTextColor = style(SECONDARY_TEXT, 14f, 400, 20f);
    public final TextStyle detailStyle = style(SECONDARY_TEXT, 13f, 400, 18f);
    public final TextStyle captionStyle = style(SECONDARY_TEXT, 12f, 400, 16f);
    public final TextStyle caption = captionStyle;
    public final TextStyle hintStyle = captionStyle;
    public final TextStyle smallStyle = style(ON_BACKGROUND, 12f, 400, 16f);
    public final TextStyle smallerStyle = style(ON_BACKGROUND, 11f, 400, 16f);
    public final TextStyle monoStyle = style(ON_BACKGROUND, 13f, 400, 18f);
    /** The styles the copy's labelled rows read under short names (ComposableSwitchLambda 20-29). */
    public final TextStyle a = bodyStyle;
    public final TextStyle b = secondaryTextColor;
    public final TextStyle c = detailStyle;
    public final TextStyle d = captionStyle;
    public final TextStyle h = labelStyle;
    public final TextStyle p = titleStyle;

    protected ThemeColors() {
    }

    @Override
    public long onBackground() {
        return ON_BACKGROUND;
    }

    private static TextStyle style(long color, float size, int weight, float lineHeight) {
        return new TextStyle(color, size, weight, false, lineHeight, Float.NaN, 0);
    }
}
