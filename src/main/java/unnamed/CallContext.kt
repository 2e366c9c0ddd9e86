/*
 * The context a request executes in (ktor's execution context), under the name TaskSuspendLambda's
 * timeout job gives it: a coroutine context, whose job is the running request.
 */
package unnamed

typealias CallContext = kotlin.coroutines.CoroutineContext
