/*
 * The back-press dispatcher that NavigationDispatchers holds beside the navigation-event dispatcher.
 * Handlers reach it through its own navigation-event dispatcher, c, made on the first a().
 */
package unnamed;

public final class BackDispatcher {
    public NavigationEventDispatcher c;

    /** This dispatcher with its navigation-event dispatcher c made. */
    public BackDispatcher a() {
        if (this.c == null) {
            this.c = new NavigationEventDispatcher();
        }
        return this;
    }
}
