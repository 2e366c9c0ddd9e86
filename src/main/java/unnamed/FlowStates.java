/*
 * collect: a flow as composition state (MutableState.collectState), kept in step with the flow
 * while its call site stays in the composition.
 */
package unnamed;

public final class FlowStates {
    private FlowStates() {
    }

    public static MutableState collect(Object flow, Composer composer) {
        return MutableState.collectState(flow, composer);
    }
}
