/*
 * Whether an inference ran without or with a prompt cache; a CacheCounter counts under one of them.
 */
package unnamed;

public enum CacheUsage {
    INFERENCE_WITHOUT_CACHE,
    INFERENCE_WITH_CACHE
}
