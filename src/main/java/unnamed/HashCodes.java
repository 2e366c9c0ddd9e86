/*
 * Steps of a data class's hashCode for object and long fields: each adds the field's hash to the
 * running value and multiplies by the factor. startMessage begins a message around a number.
 */
package unnamed;

public final class HashCodes {
    private HashCodes() {
    }

    public static int mixObject(Object value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }

    public static int mixLong(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }

    /** A builder holding prefix, value and suffix, for the caller to finish. */
    public static StringBuilder startMessage(int value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }
}
