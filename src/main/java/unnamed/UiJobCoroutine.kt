/*
 * Small suspend bodies that each run one step of a job, most wrapping the work in try/finally so a
 * release or finish call still runs when the step fails or is cancelled.
 */
package unnamed

suspend fun PanelState.runUpdate(callback: Callback) {
    val listener = handle as Listener2
    listener.moveTo(0f, callback)
}

suspend fun yg5.runAlert(alert: bz) {
    val handle = m
    try {
        val recordType = jh5.Alert
        val packet = lv()
        packet.v(1.toByte())
        packet.v(0.toByte())
        val record = hh5(recordType, rh5.TLS12, packet)
        val outgoing = if (s) {
            val value = q.value
            value.b(record)
        } else {
            record
        }
        ft6.e(alert, outgoing)
        alert.e()
    } finally {
        // Runs even if building or writing the record throws, so the handle is always released.
        handle.B0()
    }
}

suspend fun DraftFlow.runDraft(job: Job) {
    job.awaitCompletion()
    close()
}

suspend fun ResourceLoader.runLoad(action: Action) {
    try {
        load()
    } finally {
        action.finish()
    }
}

suspend fun SuspendInvoker.runInvoke(value: Any?) {
    deliver(value)
}

suspend fun RetryHolder.runRetry(callback: ContextCallback) {
    DelayUtils.forward(channel, callback, Long.MAX_VALUE)
    callback.complete()
}

suspend fun v14.runComposition(view: android.view.View) {
    try {
        mr6.b(u, ft(2, null, 2))
    } finally {
        // Clears the composition context tag only if this object still owns the view, leaving a
        // tag set by another owner in place.
        if (l66.a(view) == this) {
            view.setTag(com.norveren.signalstation.R.id.androidx_compose_ui_view_composition_context, null as Any?)
        }
    }
}

suspend fun DeserializerWrapper.runStart(context: android.content.Context) {
    start(context)
}
