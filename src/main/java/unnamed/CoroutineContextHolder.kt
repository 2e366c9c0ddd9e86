/*
 * The coroutine context the renamed files hand to copy loops and secure sessions under this name:
 * kotlin's CoroutineContext (ChannelDrainer checks that its job is still active).
 */
package unnamed

typealias CoroutineContextHolder = kotlin.coroutines.CoroutineContext
