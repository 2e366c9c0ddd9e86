/*
 * Where a Dispatcher runs a task: a coroutine context (a dispatcher such as Dispatchers.IO, with
 * any other elements).
 */
package unnamed

typealias DispatchTarget = kotlin.coroutines.CoroutineContext
