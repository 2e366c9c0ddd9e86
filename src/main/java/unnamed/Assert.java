/*
 * Failing an internal check: raise throws an IllegalStateException whose message is the text
 * followed by the value.
 */
package unnamed;

public final class Assert {
    private Assert() {
    }

    public static void raise(String message, Object value) {
        throw new IllegalStateException(message + value);
    }
}
