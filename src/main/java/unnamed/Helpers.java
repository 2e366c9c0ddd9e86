/*
 * Hash helpers for generated equals/hashCode: combine folds a float into a running hash.
 */
package unnamed;

public final class Helpers {
    private Helpers() {
    }

    /** result * multiplier + hash of value. */
    public static int combine(float value, int result, int multiplier) {
        return result * multiplier + Float.hashCode(value);
    }
}
