/*
 * Where a component keeps the listener it has registered (null while it has none); events reach it
 * through dispatch.
 */
package unnamed;

public final class ListenerBuilder {
    public ListenerRegistry listener;

    public void dispatch(Object event) {
        ListenerRegistry registered = this.listener;
        if (registered != null) {
            registered.dispatch(event);
        }
    }
}
