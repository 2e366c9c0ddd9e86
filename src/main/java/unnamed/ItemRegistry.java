/*
 * Checks of the arguments a composable is given: register takes a value that must be there, and
 * a missing (null) one fails at once with NullPointerException instead of later, where it is used.
 */
package unnamed;

import java.util.Objects;

public final class ItemRegistry {
    private ItemRegistry() {
    }

    public static void register(Object value) {
        Objects.requireNonNull(value, "A required argument is missing");
    }
}
