/*
 * A ConfigProvider that hands out the spec of the provider it delegates to, read each time it is
 * asked (DispatchLambda kind 1 reads a source through its ConfigProvider view).
 */
package unnamed;

public final class DelegatingSource implements ConfigProvider {
    public final ConfigProvider delegate;

    public DelegatingSource(ConfigProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public ConfigSpec getSpec() {
        return delegate.getSpec();
    }
}
