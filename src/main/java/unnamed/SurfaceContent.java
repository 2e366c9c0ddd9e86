/*
 * The app surface's content: the root screen in its width-capped frame (a ComposableBlock of kind
 * 1 over the same values).
 */
package unnamed;

public final class SurfaceContent implements ph1 {
    public final boolean enabled;
    public final AppService scope;
    public final ch1 content;

    public SurfaceContent(boolean enabled, AppService scope, ch1 content) {
        this.enabled = enabled;
        this.scope = scope;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return new ComposableBlock(scope, content, enabled, 1).invoke(composer, 6);
    }
}
