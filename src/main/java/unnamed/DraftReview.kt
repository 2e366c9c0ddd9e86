/*
 * The review of a prepared wrist question: its id (the watch answers with it), when it runs out
 * (epoch milliseconds) and what is reviewed (token: the provider, model, text and messages).
 */
package unnamed

data class DraftReview(val reviewId: String, val expiresAt: Long, val token: ReviewToken)
