/*
 * A question draft the watch asked for, kept under its id while it is reviewed: payload is the
 * prepared question, null until it is prepared. sequence is when its review runs out (the
 * payload's expiresAt, epoch milliseconds; never while it is not prepared): ActionHandler2 (kind 1)
 * compares it with now().
 */
package unnamed

data class DraftRecord(
    @JvmField val id: String,
    @JvmField val payload: DraftPayload?,
) {
    @JvmField val sequence: Long = payload?.validity?.expiresAt ?: Long.MAX_VALUE
}
