/*
 * A SendDataCallback in another process: sendData writes the interface token, a presence int and
 * the Bundle into a Parcel and sends it to the remote binder as its first call.
 */
package unnamed

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel

class SendDataCallbackProxy : SendDataCallback {
    var remote: IBinder? = null

    override fun asBinder(): IBinder? = remote

    override fun sendData(response: Bundle, flags: Int) {
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            data.writeInterfaceToken("io.rebble.pebblekit2.common.SendDataCallback")
            data.writeInt(1)
            response.writeToParcel(data, 0)
            remote!!.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, flags)
            if (flags and IBinder.FLAG_ONEWAY == 0) {
                reply.readException()
            }
        } finally {
            reply.recycle()
            data.recycle()
        }
    }
}
