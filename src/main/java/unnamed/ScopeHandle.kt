/*
 * The scope a suspend body runs in, under the name TaskSuspendLambda gives it: kotlinx's
 * CoroutineScope (the receiver a launched block is handed).
 */
package unnamed

typealias ScopeHandle = kotlinx.coroutines.CoroutineScope
