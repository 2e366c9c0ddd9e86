/*
 * Creates a ValueFlow from the given parameters.
 */
package unnamed;

public interface FlowFactory {
    ValueFlow createFlow(FlowParams flowParams);
}
