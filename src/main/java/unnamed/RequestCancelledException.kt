/*
 * A request that cannot go on because what it was made from changed or holds nothing to send (the
 * evidence picked for a question): its message says why, for the status line, and reason counts
 * what was missing (0 when nothing is counted).
 */
package unnamed

class RequestCancelledException(message: String, @JvmField val reason: Int) : Exception(message)
