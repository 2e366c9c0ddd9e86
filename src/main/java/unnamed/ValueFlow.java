/*
 * A flow of values, as FlowFactory makes one from its FlowParams.
 */
package unnamed;

public interface ValueFlow {
}
