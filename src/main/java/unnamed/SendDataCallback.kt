/*
 * The binder interface "io.rebble.pebblekit2.common.SendDataCallback": receives the response
 * Bundle of a UniversalRequestResponse request. flags are the binder call's flags.
 */
package unnamed

import android.os.Bundle
import android.os.IInterface

interface SendDataCallback : IInterface {
    fun sendData(response: Bundle, flags: Int)
}
