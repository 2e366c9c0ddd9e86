/*
 * The key an AbstractContextElement is found under: one of the copy's context keys (ExecContextKey,
 * Kotlin's CoroutineContext.Key).
 */
package unnamed;

public interface ContextKey extends ExecContextKey {
}
