/*
 * Where a queued home action stands: waiting in the queue, being sent, done, or cancelled before it
 * ran.
 */
package unnamed

enum class QpState {
    QUEUED,
    SENDING,
    DONE,
    CANCELLED,
}
