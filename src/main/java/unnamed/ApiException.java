/*
 * Checked exception with the four standard Throwable constructors, plus a Status constructor that
 * formats the message as the status code (k), then ': ', then the status message (l).
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Exception whose message is built from a {@link Status} code and message.
 */
public class ApiException extends Exception {

    public ApiException() {
    }

    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }

    public ApiException(Throwable cause) {
        super(cause);
    }

    public ApiException(Status status) {
        super(describe(status));
    }

    private static String describe(Status status) {
        // l may be null and then contributes nothing; for example, k = 7 with a null l gives '7:
        // '.
        int code = status.getStatusCode();
        String message = status.getStatusMessage();
        if (message == null) {
            message = "";
        }
        // The capacity is exactly the digits of k, plus 2 for ': ', plus the message length. For
        // example, k = -12 with 'x' gives 3 + 2 + 1 = 6, the length of '-12: x'.
        int length1 = String.valueOf(code).length();
        return new StringBuilder(length1 + 2 + message.length()).append(code).append(": ").append(message)
                .toString();
    }
}
