/*
 * Semantics of a status line (the patterns section's learning status): a polite live region, so a
 * screen reader announces each change.
 */
package unnamed;

public final class StatusSemantics implements mh1 {
    public final int kind;

    public StatusSemantics(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((oh4) receiver).set("LiveRegion", "Polite");
        return kotlin.Unit.INSTANCE;
    }
}
