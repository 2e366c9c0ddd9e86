/*
 * Small suspend bodies that each run one step of a job, most wrapping the work in try/finally so a
 * release or finish call still runs when the step fails or is cancelled.
 */
package unnamed

import io.ktor.network.tls.TLSRecordType
import io.ktor.network.tls.TLSVersion
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.ReaderScope
import io.ktor.utils.io.copyTo
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

suspend fun PanelOffset.runUpdate(callback: Callback) {
    val listener = handle as Listener2
    listener.moveTo(0f, callback)
}

suspend fun yg5.runAlert(alert: ByteWriteChannel) {
    val handle = m
    try {
        val recordType = TLSRecordType.Alert
        val packet = kotlinx.io.Buffer()
        packet.writeByte(1.toByte())
        packet.writeByte(0.toByte())
        val record = hh5(recordType, TLSVersion.TLS12, packet)
        val outgoing = if (s) {
            val value = q.value
            value.b(record)
        } else {
            record
        }
        ft6.e(alert, outgoing)
        alert.flush()
    } finally {
        // Runs even if building or writing the record throws, so the handle is always released.
        handle.complete()
    }
}

suspend fun SendChannel<*>.runDraft(job: Job) {
    job.join()
    close()
}

suspend fun ResourceLoader.runLoad(action: Action) {
    try {
        load()
    } finally {
        action.finish()
    }
}

suspend fun FlowCollector<Any?>.runInvoke(value: Any?) {
    emit(value)
}

suspend fun ReaderScope.runRetry(callback: ByteWriteChannel) {
    channel.copyTo(callback, Long.MAX_VALUE)
    callback.flushAndClose()
}

suspend fun v14.runComposition(view: android.view.View) {
    try {
        u.first { it == s14.ShutDown }
    } finally {
        // Clears the composition context tag only if this object still owns the view, leaving a
        // tag set by another owner in place.
        if (view.getTag(com.norveren.signalstation.R.id.androidx_compose_ui_view_composition_context) == this) {
            view.setTag(com.norveren.signalstation.R.id.androidx_compose_ui_view_composition_context, null as Any?)
        }
    }
}

suspend fun ContextStarter.runStart(context: android.content.Context) {
    start(context)
}
