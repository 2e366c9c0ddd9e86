/*
 * Error carrying a message; the int constructor always uses the default text.
 */
package unnamed;

public final class NotImplementedError extends Error {
    public NotImplementedError(
        String message
    ) {
        super(
            message
        );
    }
    
    public NotImplementedError(
        int reason
    ) {
        this(
            "An operation is not implemented."
        );
    }
}
