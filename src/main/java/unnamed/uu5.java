/*
 * The theme under the short name screens cast the text style local (wu5.a) to. e is the section
 * title style, l the caption style and m the label style (see ThemeColors); Typography and so
 * the app theme TextStyles.DEFAULT are one.
 */
package unnamed;

public class uu5 extends ThemeColors {
    public final TextStyle e = sectionTitle;
    public final TextStyle l = captionStyle;
    public final TextStyle m = labelStyle;

    protected uu5() {
    }
}
