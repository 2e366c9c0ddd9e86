/*
 * The part of a LazyHost that a FactoryWrapper of kind 0 hands out: it keeps its host.
 */
package unnamed;

public final class LazyHostPart {
    public final LazyHost host;

    public LazyHostPart(LazyHost host) {
        this.host = host;
    }
}
