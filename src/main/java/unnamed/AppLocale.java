/*
 * Semantics under the name some screens call it by: withProperties is Semantics.semantics, a
 * modifier whose properties block sets what accessibility services read.
 */
package unnamed;

public final class AppLocale {
    private AppLocale() {
    }

    public static Modifier2 withProperties(Modifier modifier, boolean mergeDescendants, Object properties) {
        return Semantics.semantics(modifier, mergeDescendants, properties);
    }
}
