/*
 * The AICore client's failure (xx6 in QueryCallback's copy): an error code (0 an internal
 * failure, 6 a failed call to the service, FEATURE_NOT_AVAILABLE when the service has no such
 * feature, FEATURE_NOT_DOWNLOADED while it is still to be downloaded), its message and cause.
 * source tells which part of the client raised it (5: its connection to the service, 0: a
 * request); details carries what the service said beside its code, when it said anything.
 */
package unnamed;

public class AiCoreError extends Exception {
    public static final int INTERNAL = 0;
    public static final int SERVICE_CALL_FAILED = 6;
    public static final int FEATURE_NOT_AVAILABLE = 8;
    public static final int FEATURE_NOT_DOWNLOADED = 9;

    public final int source;
    public final int errorCode;
    public final Object details;

    public AiCoreError(int source, int errorCode, String message, Throwable cause, Object details) {
        super(message, cause);
        this.source = source;
        this.errorCode = errorCode;
        this.details = details;
    }

    /** A request's failure with errorCode (xx6.b). */
    public static AiCoreError of(int errorCode, String message, Throwable cause) {
        return new AiCoreError(0, errorCode, message, cause, null);
    }

    /** xx6.b under the copy's name. */
    public static AiCoreError b(int errorCode, String message, Throwable cause) {
        return of(errorCode, message, cause);
    }
}
