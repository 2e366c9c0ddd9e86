/*
 * A Source that wraps another Source, its delegate; DelegatingWrapper passes the wrapped one up.
 */
package unnamed;

public abstract class BaseWrapper implements Source {
    public final Source delegate;

    public BaseWrapper(Source delegate) {
        this.delegate = delegate;
    }
}
