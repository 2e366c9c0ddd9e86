/*
 * Extends ProviderBase with one accessor that returns the current ProviderState.
 */
package unnamed;

public interface ProviderSource extends ProviderBase {
    ProviderState getState();
}
