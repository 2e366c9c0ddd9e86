/*
 * Semantics of the screens' text nodes: kind 10 marks a section heading; the others (status
 * message, run summary, missing-record notice, status row) mark a polite live region, so a screen
 * reader announces their changes.
 */
package unnamed;

public final class SemanticsBlock implements Callback2 {
    public final int kind;

    public SemanticsBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        oh4 scope = (oh4) receiver;
        if (kind == 10) {
            scope.set("Heading", kotlin.Unit.INSTANCE);
        } else {
            scope.set("LiveRegion", "Polite");
        }
        return kotlin.Unit.INSTANCE;
    }
}
