/*
 * The layout node as the composer sees it; Companion gives the constructor and setters.
 */
package unnamed;

public final class ComposeUiNode {
    public static final NodeCompanion Companion = NodeCompanion.instance;

    private ComposeUiNode() {
    }
}
