/*
 * A wrist question held while it is reviewed: its id, the watch session it came through, the
 * question text, the home mode ("none" when the provider may not use a home system) and home id,
 * the settings it goes out with, its conversation thread, when it runs out (epoch milliseconds),
 * its revision (raised by each edit) and, once prepared, the prepared question (result).
 */
package unnamed

data class QuestionDraft(
    val id: String,
    val session: AskSession,
    val text: String,
    val homeMode: String,
    val homeId: String,
    val snapshot: CaptureSnapshot,
    val threadId: String,
    val expiresAt: Long,
    val revision: Int = 1,
    val result: PreparedDraft? = null,
)
