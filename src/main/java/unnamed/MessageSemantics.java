/*
 * The semantics block of a chat message's bubble. Kind 2, the only kind built, marks the bubble
 * as a polite live region, so a screen reader reads a new message out when it has finished what it
 * is saying.
 */
package unnamed;

public final class MessageSemantics implements Callback2 {
    public final int kind;

    public MessageSemantics(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((oh4) receiver).set("LiveRegion", "Polite");
        return kotlin.Unit.INSTANCE;
    }
}
