/*
 * Reports a broken precondition: a throws IllegalArgumentException with the message.
 */
package unnamed;

public final class rs3 {
    private rs3() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
