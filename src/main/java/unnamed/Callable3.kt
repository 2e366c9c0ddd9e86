/*
 * A block of three arguments whose call is spelled call: a TriFunction, that is a Kotlin
 * Function3, so invoke (what kotlinx and Kotlin callers use) runs call. A suspend lambda of two
 * parameters is one, taking its completion as the third argument.
 */
package unnamed

interface Callable3 : TriFunction {
    fun call(p1: Any?, p2: Any?, p3: Any?): Any?

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? = call(first, second, third)
}
