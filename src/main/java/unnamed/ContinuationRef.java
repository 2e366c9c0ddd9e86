/*
 * The copy's continuation under another name (the completion a continuation frame is built with):
 * a rh0, and so a real Kotlin continuation.
 */
package unnamed;

public interface ContinuationRef extends rh0 {
}
