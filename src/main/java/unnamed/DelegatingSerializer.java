/*
 * A serializer that hands its work to the one it is made with: delegate, null when made with none.
 */
package unnamed;

public final class DelegatingSerializer {
    public final StatusSerializer delegate;

    public DelegatingSerializer() {
        this(null);
    }

    public DelegatingSerializer(StatusSerializer delegate) {
        this.delegate = delegate;
    }
}
