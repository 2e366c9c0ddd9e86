/*
 * Confirms one pending ledger action by id. It checks status, expiry, and the permission or watch
 * session tied to the action's binding, then moves the entry to READY. When persisting, it
 * re-verifies the stored session and action before a ledger mutation, and finally completes the
 * entry. A failed require throws and skips every later step.
 */
package unnamed

internal class ActionConfirmation(
    private val owner: ChatSession,
    private val actionId: String,
    private val persist: Boolean,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val clock = { owner.clock() as Long }
        val store = owner.store

        // A missing entry ends the call silently, and every later check reads this one state
        // snapshot.
        val entry = store.currentState().ledger.firstOrNull { it.action.id == actionId } ?: return
        val mode = entry.authorizationMode
        val binding = entry.authorizationOwner

        // The deadline is strict, so an entry whose confirmationExpiresAt equals the current clock
        // value is rejected.
        require(entry.status == HomeStatus.AWAITING_CONFIRMATION && clock() < entry.confirmationExpiresAt)

        if (mode == ConfirmationMode.MODEL_TURN) {
            val allowed = owner.turnPermissions[binding]
            require(allowed != null && allowed()) {
                "This question's action permission ended. Review a new action."
            }
        }

        // Explicit confirmations bound to a watch session need that session to still be live.
        val sessionLive =
            if (mode != ConfirmationMode.EXPLICIT_CONFIRMATION || binding.isEmpty()) {
                true
            } else {
                val check = owner.watchSessionChecks[binding]
                check != null && check()
            }
        require(sessionLive) { "This watch session ended. Review a new action." }

        val queued = store.updateEntry(actionId, EntryTransform(store, 1))
        require(queued.status == HomeStatus.READY)

        if (persist) {
            val session = owner.loadSession(entry.action.connectionId)
            val action = owner.loadAction(session.id, entry.action.capabilityId)

            // Expiry is checked again after the loads, so time spent loading counts against the
            // same deadline.
            require(
                action.value == entry.action.capabilityBinding &&
                    snapshotId(session) == entry.action.connectionBinding &&
                    clock() < entry.confirmationExpiresAt
            )

            store.mutate(LedgerMutation(2, owner, entry.action))
        }

        owner.completeEntry(queued, EntryFollowUp(1, null))
    }
}
