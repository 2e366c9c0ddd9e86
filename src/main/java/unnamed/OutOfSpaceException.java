/*
 * An IOException for a write into a flat byte array that runs out of room, with five constructors
 * that differ in how the message is built.
 */
package unnamed;

import java.io.IOException;

public class OutOfSpaceException extends IOException {
    private static final String MESSAGE = "CodedOutputStream was writing to a flat byte array and ran out of space.";

    public OutOfSpaceException(IndexOutOfBoundsException cause) {
        super(MESSAGE, cause);
    }

    public OutOfSpaceException(String detail, IndexOutOfBoundsException cause) {
        // The detail follows the fixed message after ": ", so a detail of pos 9 ends the message
        // with "space.: pos 9".
        super(MESSAGE.concat(": ".concat(detail)), cause);
    }

    public OutOfSpaceException(Throwable cause) {
        // Reuses the cause's message, or null when there is no cause.
        super(cause != null ? cause.getMessage() : null, cause);
    }

    public OutOfSpaceException(String message) {
        super(message);
    }

    public OutOfSpaceException(String message, Throwable cause) {
        super(message, cause);
    }
}
