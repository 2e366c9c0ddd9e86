/*
 * Zero-argument callback h: kind 0 wraps host in a new LazyHostPart, and any other kind returns
 * host.computeValue() directly.
 */
package unnamed;

public final class FactoryWrapper implements ch1 {
    public final int kind;
    public final LazyHost host;

    public FactoryWrapper(LazyHost host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object h() {
        int kind = this.kind;
        LazyHost host = this.host;
        if (kind == 0) {
            return new LazyHostPart(host);
        } else {
            return host.computeValue();
        }
    }
}
