/*
 * What a SignalTaskCallback belongs to: the session whose event handling its refreshes act on.
 */
package unnamed;

public final class SignalOwner {
    public final SignalSession session;

    public SignalOwner(SignalSession session) {
        this.session = session;
    }
}
