/*
 * Checks on the result a suspend body is resumed with: throwOnFailure rethrows the exception of a
 * failed result and lets a successful one through, as a compiled coroutine does on each resume.
 */
package unnamed

object ResultChecks {
    @JvmStatic
    fun throwOnFailure(result: Result<Any?>) {
        result.getOrThrow()
    }
}
