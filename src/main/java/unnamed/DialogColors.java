/*
 * The empty modifier chain under the name many screens start their chains from.
 */
package unnamed;

public final class DialogColors extends EmptyModifier {
    public static final DialogColors INSTANCE = new DialogColors();
    public static final DialogColors DEFAULT = INSTANCE;
    public static final DialogColors a = INSTANCE;
    public static final DialogColors empty = INSTANCE;

    private DialogColors() {
    }
}
