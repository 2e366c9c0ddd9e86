/*
 * Remember.composed under the name some screens call it by.
 */
package unnamed;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static Modifier2 rememberCombined(Composer composer, Modifier modifier) {
        return Remember.composed(composer, modifier);
    }
}
