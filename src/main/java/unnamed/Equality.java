/*
 * Null-safe equality of the Kotlin runtime copy under the name the screens call it by:
 * Equality.areEqual is Objects2.areEqual.
 */
package unnamed;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects2.areEqual(first, second);
    }
}
