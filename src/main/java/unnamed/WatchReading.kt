/*
 * One watch's line in a capture or survey asked of the watches (WatchSuspendLambda): the watch id,
 * the kind of reading ("watch"), the source it came through and its status ("unavailable" for a
 * watch that did not answer).
 */
package unnamed

data class WatchReading(val id: String, val kind: String, val source: String, val status: String)
