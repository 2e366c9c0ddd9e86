/*
 * The copy's coroutine context under the name ui1 (a flow rebuilt in a new context) gives it: one
 * of the copy's contexts (ExecContext, Kotlin's CoroutineContext).
 */
package unnamed;

public interface xi0 extends ExecContext {
}
