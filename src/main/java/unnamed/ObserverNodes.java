/*
 * Runs a node's computation whose reads decide its cached values. The host draws the whole tree
 * again after every change, so the node's dispose is what drops a stale cache; the block itself
 * runs at once.
 */
package unnamed;

public final class ObserverNodes {
    private ObserverNodes() {
    }

    public static void observeReads(BaseNode node, Runnable block) {
        block.run();
    }
}
