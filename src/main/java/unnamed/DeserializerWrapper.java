/*
 * The figures of one logged AICore request, filled in before its log entry is built: the outcome
 * (status and the error code as InferenceLogger.errorCodeFor names it), the input size, the
 * longest output and the time taken. kind names the message it belongs to.
 */
package unnamed;

public final class DeserializerWrapper {
    public final int kind;
    public int status;
    public Object errorCode;
    public int inputTokens;
    public int longestOutputLength;
    public long durationMillis;

    public DeserializerWrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "status=" + status + " error=" + errorCode + " input=" + inputTokens
                + " output=" + longestOutputLength + " ms=" + durationMillis;
    }
}
