/*
 * The semantics modifier (Semantics.semantics) under the short name panels call it by: a.
 */
package unnamed;

public final class ch4 {
    private ch4() {
    }

    public static Modifier2 a(Modifier modifier, boolean mergeDescendants, Object properties) {
        return Semantics.semantics(modifier, mergeDescendants, properties);
    }
}
