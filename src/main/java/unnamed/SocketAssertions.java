/*
 * Tells socket failures apart from other AssertionErrors: some Android socket calls report a
 * failed getsockname as an AssertionError with no cause.
 */
package unnamed;

public final class SocketAssertions {
    private SocketAssertions() {
    }

    public static boolean isSocketFailure(AssertionError error) {
        String message = error.getMessage();
        return error.getCause() == null && message != null && message.contains("getsockname failed");
    }
}
