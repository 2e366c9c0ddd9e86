/*
 * The store of queued transport events that a ContextBundle's scheduler works from.
 */
package unnamed;

public interface ConfigStore {
}
