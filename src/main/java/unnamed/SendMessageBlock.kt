/*
 * The block TaskSuspendLambda's Garmin send runs within its time limit: payload sent to the watch
 * app on device through the Connect IQ SDK (sendGarminMessage), true once the watch took it. The
 * copy's suspend lambda of the scope it runs in.
 */
package unnamed

import com.garmin.android.connectiq.ConnectIQ
import com.garmin.android.connectiq.IQDevice
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SendMessageBlock(
    @JvmField val connectIQ: ConnectIQ,
    @JvmField val device: IQDevice,
    @JvmField val message: GarminMessage,
    @JvmField val payload: Map<*, *>,
    completion: Continuation?,
) : CoroutineLambda(2, completion), TwoArgFunction {
    private var started = false

    override fun create(value: Any?, completion: Continuation): Continuation =
        SendMessageBlock(connectIQ, device, message, payload, completion)

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as kotlin.coroutines.Continuation<*>) as SendMessageBlock).invokeSuspend(Result.success(UnitValue.INSTANCE))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A second entry is the resume after the send: its result is whether it was delivered.
        if (started) return result.getOrThrow()
        result.getOrThrow()
        started = true
        return (suspend { sendGarminMessage(connectIQ, device, message, payload) }).startCoroutineUninterceptedOrReturn(this)
    }
}
