/*
 * The value a hand-written suspend body is resumed with, as TaskSuspendLambda's state machine reads
 * it: raw gives a success's value, or the failed Result itself, and throwOnFailure rethrows the
 * exception of a failed one (as a compiled coroutine does on each resume) and lets a value through.
 */
package unnamed

object ResultUtil {
    fun raw(result: Result<Any?>): Any? = if (result.isFailure) result else result.getOrNull()

    fun throwOnFailure(result: Any?) {
        if (result is Result<*>) {
            result.getOrThrow()
        }
    }
}
