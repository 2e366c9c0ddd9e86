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

    /**
     * Applies the mode picked on the main screen's mode switch (Capture or Observe) by handing it
     * to onMode, the switch's callback. The view model and state are the screen's; applying the
     * mode changes neither.
     */
    public static void applyMode(LocationViewModel viewModel, SignalState state, UnaryFunction onMode, ViewMode mode) {
        onMode.invoke(mode);
    }

    /** render under the name the memory detail uses for its section headings. */
    public static void header(String title, Composer composer, int changed) {
        render(title, composer, changed);
    }
}
