/*
 * The AICore client's prompt-cache telemetry: a cache is created, used for an inference (with a
 * status and error code, or with the prompt that was sent) and closed, each logged as one event.
 */
package unnamed;

public interface PromptCacheCallback {
    void requestCacheCreate();

    void requestCacheClose();

    void requestInference(int status, int id);

    void requestTextInference(DeserializerWrapper wrapper, Object input, Object second);
}
