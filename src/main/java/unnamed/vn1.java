/*
 * A message's header lines (OkHttp's Headers): namesAndValues holds each name followed by its
 * value, in the order they came.
 */
package unnamed;

public final class vn1 {
    public final String[] namesAndValues;

    public vn1(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }
}
