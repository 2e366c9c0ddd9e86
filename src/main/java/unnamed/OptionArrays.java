/*
 * An acknowledgement's options as the array of properties written after its reason string.
 */
package unnamed;

public final class OptionArrays {
    private OptionArrays() {
    }

    public static Object[] toArray(RequestOptions options) {
        return options.entries.toArray();
    }
}
