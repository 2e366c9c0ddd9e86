/*
 * A provider; ProviderSource is one that also gives its current ProviderState.
 */
package unnamed;

public interface ProviderBase {
}
