/*
 * The global numbering of snapshots: next is the id the next snapshot takes; a taker holds lock while
 * it reads and advances next, so no two snapshots share an id.
 */
package unnamed;

public final class SnapshotIds {
    public static final Object lock = new Object();
    public static long next = 1;

    private SnapshotIds() {
    }
}
