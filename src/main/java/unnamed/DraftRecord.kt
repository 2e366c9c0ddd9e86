/*
 * A question draft the watch asked for, kept under its id while it is reviewed: payload is the
 * prepared question, null until it is prepared.
 */
package unnamed

data class DraftRecord(
    @JvmField val id: String,
    @JvmField val payload: DraftPayload?,
)
