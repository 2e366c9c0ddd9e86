/*
 * An entry whose inner entry is written with the sign in front: the hours of a UTC offset carry
 * the offset's sign (+ or -) for the minutes and seconds that follow.
 */
package unnamed;

public final class QueuedAction {
    public final ActionEnvelope inner;

    public QueuedAction(ActionEnvelope inner) {
        this.inner = inner;
    }
}
