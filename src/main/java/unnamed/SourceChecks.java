/*
 * Whether a SourceNode is active.
 */
package unnamed;

public final class SourceChecks {
    private SourceChecks() {
    }

    public static boolean isActive(SourceNode node) {
        return node.active;
    }
}
