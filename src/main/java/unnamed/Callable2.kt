/*
 * A block of two arguments under the name ActiveSessionCoroutine gives it: the copy's
 * TwoArgFunction, a Kotlin Function2 called as invoke (a suspend lambda of one parameter takes its
 * completion as the second argument).
 */
package unnamed

typealias Callable2 = TwoArgFunction
