/*
 * Sends requests to the Pebble app through its UniversalRequestResponse service, which a
 * SignalServiceConnector binds once and shares. send writes the request Bundle and a callback
 * binder into the service's request call, waits until the Pebble app answers through that callback,
 * and turns the answer's TRANSMISSION_RESULTS (one result Bundle per watch id) into a map from
 * WatchId to SendResult. It gives null when the Pebble app cannot be bound. send takes its caller's
 * continuation, the compiled form of a suspending call: it returns COROUTINE_SUSPENDED and resumes
 * the caller with the map once the answer is in.
 */
package unnamed

import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class WatchMessenger(private val connector: SignalServiceConnector) {

    fun send(request: Bundle, continuation: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { sendRequest(request) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun sendRequest(request: Bundle): Map<WatchId, SendResult>? {
        val service = connector.bind() as IBinder? ?: return null
        val answer = suspendCancellableCoroutine<Bundle> { waiting ->
            val callback = AnswerCallback { waiting.resume(it) }
            val data = Parcel.obtain()
            val reply = Parcel.obtain()
            try {
                data.writeInterfaceToken(REQUEST_DESCRIPTOR)
                data.writeInt(1)
                request.writeToParcel(data, 0)
                data.writeStrongBinder(callback)
                service.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0)
                reply.readException()
            } finally {
                reply.recycle()
                data.recycle()
            }
        }
        val results = answer.getBundle("TRANSMISSION_RESULTS") ?: Bundle()
        return results.keySet().associate { id -> WatchId(id) to SendResult.fromBundle(results.getBundle(id)) }
    }

    /**
     * The SendDataCallback handed to the Pebble app: a binder whose one call carries the answer
     * Bundle (an absent one reads as empty), and which a caller in this process reaches directly
     * through sendData. The answer goes to onAnswer.
     */
    private class AnswerCallback(private val onAnswer: (Bundle) -> Unit) : Binder(), SendDataCallback {
        init {
            attachInterface(this, CALLBACK_DESCRIPTOR)
        }

        override fun asBinder(): IBinder = this

        override fun sendData(response: Bundle, flags: Int) {
            onAnswer(response)
        }

        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            if (code == IBinder.INTERFACE_TRANSACTION) {
                reply?.writeString(CALLBACK_DESCRIPTOR)
                return true
            }
            if (code != IBinder.FIRST_CALL_TRANSACTION) {
                return super.onTransact(code, data, reply, flags)
            }
            data.enforceInterface(CALLBACK_DESCRIPTOR)
            val answer = if (data.readInt() != 0) Bundle.CREATOR.createFromParcel(data) else Bundle()
            reply?.writeNoException()
            sendData(answer, flags)
            return true
        }
    }

    private companion object {
        const val REQUEST_DESCRIPTOR = "io.rebble.pebblekit2.common.UniversalRequestResponse"
        const val CALLBACK_DESCRIPTOR = "io.rebble.pebblekit2.common.SendDataCallback"
    }
}
