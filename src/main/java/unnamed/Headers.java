/*
 * A message's header lines (OkHttp's Headers): namesAndValues holds each name followed by its
 * value, in the order they came.
 */
package unnamed;

public final class Headers {
    public final String[] namesAndValues;

    public Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }
}
