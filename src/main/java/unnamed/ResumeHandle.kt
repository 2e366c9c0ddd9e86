/*
 * The continuation a hand-written suspend body is bound to, under the name TaskSuspendLambda gives
 * it: the copy's Continuation (and so a real Kotlin continuation).
 */
package unnamed

typealias ResumeHandle = Continuation
