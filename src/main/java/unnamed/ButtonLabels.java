/*
 * The labels of the review and capture buttons and of the answer-provider settings; "Set up
 * answers", "Add evidence", "Share diagnostic report" and "Remove saved key" are the first commit's
 * button labels (ActionLambda2 kinds 15, 5, 4 and 6).
 */
package unnamed;

public final class ButtonLabels {
    public static final ComposableLambdaImpl send = TextSlot.of(-1860183311, "Send", null);
    public static final ComposableLambdaImpl setup = new ComposableLambdaImpl(-1860183312, false, new ActionLambda2(15));
    public static final ComposableLambdaImpl emptyEvidence = new ComposableLambdaImpl(-1860183313, false, new ActionLambda2(5));
    public static final ComposableLambdaImpl survey = TextSlot.of(-1860183314, "Survey now", null);
    public static final ComposableLambdaImpl secondary = TextSlot.of(-1860183315, "More", null);
    /** The answer-provider settings' field labels and buttons. */
    public static final ComposableLambdaImpl providerModel = TextSlot.of(-1860183316, "Model", null);
    public static final ComposableLambdaImpl providerEndpoint = TextSlot.of(-1860183317, "Endpoint", null);
    public static final ComposableLambdaImpl endpointHint = TextSlot.of(-1860183318, "https://host/v1/chat/completions", null);
    public static final ComposableLambdaImpl shareDiagnostics = new ComposableLambdaImpl(-1860183319, false, new ActionLambda2(4));
    public static final ComposableLambdaImpl removeKey = new ComposableLambdaImpl(-1860183320, false, new ActionLambda2(6));

    private ButtonLabels() {
    }
}
