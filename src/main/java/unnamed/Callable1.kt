/*
 * A block of one argument whose call is spelled call: a Kotlin Function1, so invoke (what kotlinx
 * and Kotlin callers use) runs call. A suspend lambda of no parameters is one, taking its
 * completion as the argument.
 */
package unnamed

interface Callable1 : (Any?) -> Any? {
    fun call(p1: Any?): Any?

    override fun invoke(p1: Any?): Any? = call(p1)
}
