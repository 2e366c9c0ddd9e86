/*
 * Semantics of the history panel's notices (date-order hint, error line, result count): a polite
 * live region, so a screen reader announces each change.
 */
package unnamed;

public final class SemanticsSetter implements mh1 {
    public final int kind;

    public SemanticsSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((oh4) receiver).set("LiveRegion", "Polite");
        return kotlin.Unit.INSTANCE;
    }
}
