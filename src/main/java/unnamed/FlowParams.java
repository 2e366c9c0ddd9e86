/*
 * The parameters FlowFactory reads to make a ValueFlow.
 */
package unnamed;

public interface FlowParams {
}
