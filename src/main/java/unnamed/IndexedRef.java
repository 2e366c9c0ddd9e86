/*
 * Pairs a source with an integer index; the constructor rejects a null source.
 */
package unnamed;

public final class IndexedRef {
    public final Source source;
    public final int index;

    public IndexedRef(Source source1, int index1) {
        Checks.requireNonNull(source1);
        this.source = source1;
        index = index1;
    }
}
