/*
 * The state a ProviderSource reports.
 */
package unnamed;

public final class ProviderState {
}
