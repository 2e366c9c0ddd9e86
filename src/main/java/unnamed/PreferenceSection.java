/*
 * A titled section of a settings column: render draws the section's title as the screens draw
 * theirs (ScreenPanelsKt.SectionHeading, a heading in the theme's title style).
 */
package unnamed;

public final class PreferenceSection {
    private PreferenceSection() {
    }

    public static void render(String title, Composer composer, int changed) {
        ScreenPanelsKt.SectionHeading(title, composer, changed);
    }
}
