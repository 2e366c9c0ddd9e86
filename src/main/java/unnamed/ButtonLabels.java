/*
 * The labels of the review and capture buttons and of the answer-provider settings.
 */
package unnamed;

public final class ButtonLabels {
    public static final ComposableLambdaImpl send = TextSlot.of(-1860183311, "Send", null);
    public static final ComposableLambdaImpl setup = TextSlot.of(-1860183312, "Set up answers", null);
    public static final ComposableLambdaImpl emptyEvidence = TextSlot.of(-1860183313, "Add evidence", null);
    public static final ComposableLambdaImpl survey = TextSlot.of(-1860183314, "Survey now", null);
    public static final ComposableLambdaImpl secondary = TextSlot.of(-1860183315, "More", null);
    /** The answer-provider settings' field labels and buttons. */
    public static final ComposableLambdaImpl providerModel = TextSlot.of(-1860183316, "Model", null);
    public static final ComposableLambdaImpl providerEndpoint = TextSlot.of(-1860183317, "Endpoint", null);
    public static final ComposableLambdaImpl endpointHint = TextSlot.of(-1860183318, "https://host/v1/chat/completions", null);
    public static final ComposableLambdaImpl shareDiagnostics = TextSlot.of(-1860183319, "Share diagnostics", null);
    public static final ComposableLambdaImpl removeKey = TextSlot.of(-1860183320, "Remove saved key", null);

    private ButtonLabels() {
    }
}
