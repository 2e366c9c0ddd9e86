/*
 * Small helpers of the Kotlin standard library copy for checks and for building strings.
 */
package unnamed;

public final class Checks {

    private Checks() {
    }

    /** The message followed by the value it is about ("Invalid TLS version code " + 772). */
    public static String withValue(int value, String message) {
        return message + value;
    }

    /** Appends the value and the closing character and returns the whole text, as toString does. */
    public static String p(StringBuilder builder, int value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /** Appends the text and the closing character and returns the whole text, as toString does. */
    public static String appendClosing(StringBuilder builder, String text, char closing) {
        builder.append(text);
        builder.append(closing);
        return builder.toString();
    }

    /** Returns the value, or throws NullPointerException when it is null. */
    public static <T> T checkPresent(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** Rejects a null value (IndexedRef's source): throws NullPointerException when it is null. */
    public static void requireNonNull(Object value) {
        checkPresent(value);
    }

    /**
     * A cast to a type of which the app makes no instance (the lazy layout animator's item info,
     * Deserializer): null passes, any other value fails with ClassCastException.
     */
    public static void requireNull(Object value) {
        if (value != null) {
            throw new ClassCastException(value.getClass().getName());
        }
    }

    /** Fails a state check: throws IllegalStateException with the message. */
    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    /** Fails a precondition: throws IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A builder holding prefix, value and middle, for the caller to finish: (5, "max ", " min ") gives "max 5 min ". */
    public static StringBuilder buildMessage(long value, String prefix, String middle) {
        return new StringBuilder(prefix).append(value).append(middle);
    }

    /** Appends the three parts in order and returns the whole text, as toString does. */
    public static String r(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /** One step of a value's hashCode: (result + the value's hash) * multiplier. */
    public static int hash(Object value, int result, int multiplier) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** The value between prefix and suffix: (1, "Compare selected (", "/2)") gives "Compare selected (1/2)". */
    /** The parts one after another. */
    public static String join(String... parts) {
        return String.join("", parts);
    }

    public static String join(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** join for a long value (ScreenContent's archive line): (3, "Up to ", " more") gives "Up to 3 more". */
    public static String wrap(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The three texts joined in order: ("active", " · evaluated ", "12:00") gives "active · evaluated 12:00". */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The prefix followed by the number: (1, "Stop ") gives "Stop 1". */
    public static String append(int value, String prefix) {
        return prefix + value;
    }

    // ActionHandler2: the progress line of the saved-evidence checks.
    /** The count between prefix and suffix: (12, "Checked ", " records") gives "Checked 12 records". */
    public static String format(long count, String prefix, String suffix) {
        return prefix + count + suffix;
    }

    // Needed by CoreUtils: prefix followed by value ("negative size: -1").
    public static String g(int value, String prefix) {
        return prefix + value;
    }

    /** The prefix then the number, built in the given builder: (-1, "negative size: ", sb) gives "negative size: -1". */
    public static String appendTo(int value, String prefix, StringBuilder builder) {
        return builder.append(prefix).append(value).toString();
    }

    /** A new id with its kind's prefix: ("3f2a", "place-") gives "place-3f2a". */
    public static String newId(String id, String prefix) {
        return prefix + id;
    }
}
