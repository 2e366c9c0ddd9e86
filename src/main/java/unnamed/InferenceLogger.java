/*
 * Logs the requests of one AICore prompt session: its creation and close, each inference and
 * token count with its figures, and those that failed with a status and an error code.
 * errorCodeFor names an AiCoreError code for the log.
 */
package unnamed;

import java.time.Duration;

public interface InferenceLogger {
    void createRequest();

    void close();

    void onInferenceRequest(DeserializerWrapper wrapper, Object call, Object output);

    void onTokenCount(DeserializerWrapper wrapper, Object call, int count, Duration duration);

    void onInference(int status, int code);

    void onCountTokens(int status, int code);

    void onInference(int status, int code, Object call);

    void onCountTokens(int status, int code, Object call);

    static Object errorCodeFor(int code) {
        switch (code) {
            case AiCoreError.INTERNAL:
                return "INTERNAL";
            case AiCoreError.SERVICE_CALL_FAILED:
                return "SERVICE_CALL_FAILED";
            case 7:
                return "CANCELLED";
            case AiCoreError.FEATURE_NOT_AVAILABLE:
                return "FEATURE_NOT_AVAILABLE";
            case AiCoreError.FEATURE_NOT_DOWNLOADED:
                return "FEATURE_NOT_DOWNLOADED";
            default:
                return "ERROR_" + code;
        }
    }
}
