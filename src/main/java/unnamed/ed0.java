/*
 * The layout node's companion (NodeCompanion) under the short name layout callers read it by: c.
 */
package unnamed;

public final class ed0 {
    public static final NodeCompanion c = NodeCompanion.instance;

    private ed0() {
    }
}
