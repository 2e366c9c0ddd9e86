/*
 * The semantics modifier builder (Background.semantics) under the name some screens call it by.
 */
package unnamed;

public final class BackgroundKt {
    private BackgroundKt() {
    }

    public static Modifier2 create(Modifier modifier, boolean mergeDescendants, Object properties) {
        return Background.semantics(modifier, mergeDescendants, properties);
    }
}
