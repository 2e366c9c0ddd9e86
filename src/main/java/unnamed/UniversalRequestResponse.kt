/*
 * The binder interface "io.rebble.pebblekit2.common.UniversalRequestResponse" through which the
 * Pebble phone app hands a request Bundle and a callback that later receives the response Bundle.
 */
package unnamed

import android.os.Bundle
import android.os.IInterface

interface UniversalRequestResponse : IInterface {
    fun sendData(payload: Bundle, callback: SendDataCallback)
}
