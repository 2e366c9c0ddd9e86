/*
 * The copy's handler of a suspending block: invoke is given the block and the caller's
 * continuation, and returns COROUTINE_SUSPENDED while the handling waits.
 */
package unnamed

fun interface j01 : (Any?, Any?) -> Any?
