/*
 * Bundles the store, clock, session and session listener into one immutable holder; the
 * constructor takes them in a different order than the fields are declared.
 */
package unnamed;

public final class ScreenDependencies {
    public final ClockSource clock;
    public final SessionListener listener;
    public final Store store;
    public final Session session;

    public ScreenDependencies(Store store, ClockSource clock, Session session, SessionListener listener) {
        this.store = store;
        this.clock = clock;
        this.session = session;
        this.listener = listener;
    }
}
