/*
 * Passes the scope from N straight to delegate.G, so delegate must be assigned first.
 */
package unnamed;

public final class DelegatingPanel extends a43 implements y01 {

    public mh1 delegate;

    @Override
    public final void N(sj2 scope) {
        this.delegate.G(scope);
    }
}
