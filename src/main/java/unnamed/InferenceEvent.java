/*
 * The inference events an InferenceCounters set counts, each registered once in its CounterTable:
 * an inference without or with a prompt cache, a cache creation, and the structured-output
 * inferences without or with a cache.
 */
package unnamed;

public enum InferenceEvent {
    INFERENCE_WITHOUT_CACHE,
    CACHE_CREATION,
    INFERENCE_WITH_CACHE,
    STRUCTURED_OUTPUT_INFERENCE_WITHOUT_CACHE,
    STRUCTURED_OUTPUT_INFERENCE_WITH_CACHE
}
