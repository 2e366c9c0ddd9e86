/*
 * Runs ScreenPanelsKt.ContentFrame again around the same content, when its restart scope is
 * invalidated.
 */
package unnamed;

public final class ContentRestarter implements ph1 {
    public final int changed;
    public final int kind;
    public final ComposableLambdaImpl content;

    public ContentRestarter(int changed, int kind, ComposableLambdaImpl content) {
        this.changed = changed;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ScreenPanelsKt.ContentFrame(content, (Composer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
