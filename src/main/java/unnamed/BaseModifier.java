/*
 * The empty modifier chain under the name some screens start their chains from.
 */
package unnamed;

public final class BaseModifier extends EmptyModifier {
    public static final BaseModifier INSTANCE = new BaseModifier();
    public static final BaseModifier instance = INSTANCE;

    private BaseModifier() {
    }
}
