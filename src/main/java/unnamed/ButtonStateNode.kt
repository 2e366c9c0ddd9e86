/*
 * Tracks pointer hover on a node. An Enter on the main pass emits a new PendingReplay to
 * dispatcher, and an Exit emits its release; at most one is held at a time. On detach, close or
 * cancel, a held one is released with tryEmit, which does not suspend. dispatcher must be set before any
 * event arrives, because it is unwrapped with !!.
 */
package unnamed

import kotlinx.coroutines.launch

private class ButtonStateNode : ModifierNode(), TimedListener {
    var dispatcher: Flow? = null

    var pending: PendingReplay? = null

    override fun onDetach() = discardPending()

    override fun onSample(event: PointerEvent, pass: PointerEventPass, size: Long) {
        if (pass != PointerEventPass.Main)
            return

        when (event.type) {
            PointerEventType.Enter -> coroutineScope().launch { acquirePending() }
            PointerEventType.Exit -> coroutineScope().launch { releasePending() }
            else -> {}
        }
    }

    suspend fun acquirePending() {
        if (pending == null) {
            pending = PendingReplay().also { dispatcher!!.emit(it) }
        }
    }

    suspend fun releasePending() {
        pending?.let {
            dispatcher!!.emit(PendingReplayRelease(it))
            pending = null
        }
    }

    private fun discardPending() {
        pending?.let {
            dispatcher!!.tryEmit(PendingReplayRelease(it))
            pending = null
        }
    }

    override fun onClose() {
        discardPending()
    }

    override fun onCancel() = discardPending()
}
