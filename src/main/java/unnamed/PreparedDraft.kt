/*
 * A wrist question prepared for sending: the question as it will be sent (payload), its review
 * (what the person confirms, and until when) and the stage it is at ("review" when prepared,
 * "wake" once it is waiting on the watch).
 */
package unnamed

data class PreparedDraft(val payload: DraftPayload, val review: DraftReview, val stage: String = "review")
