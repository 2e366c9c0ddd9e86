/*
 * The copy's name for a readable state: getValue reads it, and a read while a composable runs
 * recomposes that composable when the state changes. ReadableValue, and so every state of the
 * runtime, is one.
 */
package unnamed;

public interface va5 {
    Object getValue();
}
