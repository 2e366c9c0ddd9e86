/*
 * Steps of a data class's hashCode and toString: the mix steps add one field's hash to the running
 * value and multiply by the factor; appendPair writes two values, each followed by the label of
 * the field after it.
 */
package unnamed;

import java.util.List;

public class CodeHelpers {
    CodeHelpers() {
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

    public static void appendPair(StringBuilder builder, String first, String nextLabel, String second, String lastLabel) {
        builder.append(first);
        builder.append(nextLabel);
        builder.append(second);
        builder.append(lastLabel);
    }
}
