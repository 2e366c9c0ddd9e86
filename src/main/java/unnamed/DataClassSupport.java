/*
 * Steps of a data class's hashCode: each adds one field's hash to the running value and multiplies
 * by the given factor (31, or a power of 31 when null fields in between add nothing).
 */
package unnamed;

import java.util.List;

public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static int mixBoolean(int result, int factor, boolean value) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int mixString(String value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }

    public static int mixList(List value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }
}
