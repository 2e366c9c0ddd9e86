/*
 * The modifier materializer (ModifierMaterializer.materialize) under the short name layout
 * callers use before handing a modifier to their node: e.
 */
package unnamed;

public final class nn6 {
    private nn6() {
    }

    public static Modifier2 e(Composer composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
