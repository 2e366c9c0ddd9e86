/*
 * Packs an item span (how many cells of its line an item takes) into the long an ItemSpan holds.
 */
package unnamed;

public final class Spans {
    private Spans() {
    }

    public static long of(int span) {
        return span;
    }
}
