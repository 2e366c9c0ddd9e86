/*
 * Semantics of the review card's notices (kind 20: the review ran out; kind 21: why answers are not
 * set up): an assertive live region, so a screen reader announces them when they appear.
 */
package unnamed;

public final class TapCallback implements mh1 {
    public final int kind;

    public TapCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((oh4) receiver).set("LiveRegion", "Assertive");
        return kotlin.Unit.INSTANCE;
    }
}
