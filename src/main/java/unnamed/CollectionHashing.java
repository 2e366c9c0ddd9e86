/*
 * Step of a data class's hashCode for a set field: adds the set's hash to the running value and
 * multiplies by the factor.
 */
package unnamed;

import java.util.Set;

public final class CollectionHashing {
    private CollectionHashing() {
    }

    public static int mixSet(Set value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }
}
