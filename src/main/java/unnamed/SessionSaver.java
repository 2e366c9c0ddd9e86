/*
 * The root screen's session effect: whenever what the screen shows changes, and when it leaves,
 * the session store is touched, so the time of last use is kept.
 */
package unnamed;

public final class SessionSaver implements Callback2 {
    public final int kind;
    public final SessionStore session;

    public SessionSaver(int kind, SessionStore session) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public Object invoke(Object scope) {
        session.touch();
        return (Runnable) session::touch;
    }
}
