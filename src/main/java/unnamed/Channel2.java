/*
 * Looks up the handler a session (Engine2) has registered under a key; null when there is none.
 */
package unnamed;

public final class Channel2 {
    private Channel2() {
    }

    public static Handler2 find(Engine2 session, Object key) {
        return session.handlers.get(key);
    }
}
