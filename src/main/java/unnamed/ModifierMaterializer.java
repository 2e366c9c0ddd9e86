/*
 * Remember.composed under the name some screens call it by.
 */
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier2 materialize(Composer composer, Modifier modifier) {
        return Remember.composed(composer, modifier);
    }
}
