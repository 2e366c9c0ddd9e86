/*
 * A logged request's figures, copied from a DeserializerWrapper when the entry is built.
 */
package unnamed;

/**
 * Keeps the five figures a wrapper holds at construction, so later reassignments of the wrapper's
 * fields do not change this object, and toString prints them on one line.
 */
public final class RequestMetrics {
    public final int status;
    public final Object errorCode;
    public final int inputTokens;
    public final int longestOutputLength;
    public final long durationMillis;

    /**
     * The wrapper must not be null, and each field is read from it once here.
     */
    public RequestMetrics(DeserializerWrapper wrapper) {
        this.status = wrapper.status;
        this.errorCode = wrapper.errorCode;
        this.inputTokens = wrapper.inputTokens;
        this.longestOutputLength = wrapper.longestOutputLength;
        this.durationMillis = wrapper.durationMillis;
    }

    @Override
    public String toString() {
        // An errorCode of null prints as "null".
        return "metrics{status=" + status + " error=" + errorCode + " input=" + inputTokens
                + " output=" + longestOutputLength + " ms=" + durationMillis + "}";
    }
}
