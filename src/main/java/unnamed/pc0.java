/*
 * A composable's back handling as its disposable effect registers it: a, the back handler (its
 * entries on a back-press dispatcher), and b, the navigation-event handler given to a
 * navigation-event dispatcher.
 */
package unnamed;

public final class pc0 {
    public final gq a;
    public final Object b;

    public pc0(gq a, Object b) {
        this.a = a;
        this.b = b;
    }
}
