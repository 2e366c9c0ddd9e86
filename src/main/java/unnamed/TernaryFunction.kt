/*
 * A block of three arguments whose call is spelled suspend: a Callable3 (and so a Kotlin
 * Function3) whose call runs suspend. A suspend lambda of two parameters is one, taking its
 * completion as the third argument.
 */
package unnamed

interface TernaryFunction : Callable3 {
    fun suspend(p1: Any?, p2: Any?, p3: Any?): Any?

    override fun call(p1: Any?, p2: Any?, p3: Any?): Any? = suspend(p1, p2, p3)
}
