/*
 * The labels of the review and capture buttons.
 */
package unnamed;

public final class ButtonLabels {
    public static final ComposableLambdaImpl send = TextSlot.of(-1860183311, "Send", null);
    public static final ComposableLambdaImpl setup = TextSlot.of(-1860183312, "Set up answers", null);
    public static final ComposableLambdaImpl emptyEvidence = TextSlot.of(-1860183313, "Add evidence", null);
    public static final ComposableLambdaImpl survey = TextSlot.of(-1860183314, "Survey now", null);
    public static final ComposableLambdaImpl secondary = TextSlot.of(-1860183315, "More", null);

    private ButtonLabels() {
    }
}
