/*
 * Steps of a data class's hashCode for int and set fields: add the field's hash to the running
 * value, then multiply by the factor.
 */
package unnamed;

import java.util.Set;

public final class HashSupport {
    private HashSupport() {
    }

    public static int mixInt(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int mixSet(Set value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }
}
