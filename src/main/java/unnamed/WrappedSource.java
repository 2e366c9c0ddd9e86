/*
 * A buffered source over a raw one: reads are taken from source in larger pieces and kept until
 * the caller asks for them.
 */
package unnamed;

public final class WrappedSource {
    public final SourceDelegate source;

    public WrappedSource(SourceDelegate source) {
        this.source = source;
    }
}
