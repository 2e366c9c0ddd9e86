/*
 * The copy's continuation under the name the Live snapshot saver gives it: Continuation.
 */
package unnamed

typealias CoroutineContinuation = Continuation
