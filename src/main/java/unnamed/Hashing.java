/*
 * Step of a data class's hashCode for a string field: adds the string's hash to the running value
 * and multiplies by the factor.
 */
package unnamed;

public final class Hashing {
    private Hashing() {
    }

    public static int mix(String value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }
}
