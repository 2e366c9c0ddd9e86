/*
 * A stored observation session as ActiveSessionCoroutine reads it: the repository's SignalKey, with
 * its status ("running", "paused", "interrupted", ...).
 */
package unnamed

typealias SessionRecord = SignalKey
