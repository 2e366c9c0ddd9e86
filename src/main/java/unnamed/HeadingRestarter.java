/*
 * Runs ScreenPanelsKt.SectionHeading again with the title it was last called with, when its
 * restart scope is invalidated.
 */
package unnamed;

public final class HeadingRestarter implements ph1 {
    public final String title;
    public final int changed;
    public final int kind;

    public HeadingRestarter(String title, int changed, int kind) {
        this.title = title;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ScreenPanelsKt.SectionHeading(title, (Composer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
