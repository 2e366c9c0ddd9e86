/*
 * Starts the transport's pending upload work once the DeliveryRuntime exists.
 */
package unnamed;

public interface WorkInitializer {
}
