/*
 * The empty modifier chain under the name the Markdown viewer starts its chain from.
 */
package unnamed;

public final class ModifierChains {
    public static final Modifier DEFAULT = Modifier.Companion;

    private ModifierChains() {
    }
}
