/*
 * The host bridge a watch app's phone-side page reaches as SignalHost: sendAppMessage sends the
 * page's JSON object to the watch as one app message (WatchConnectionCheck, which also reports the
 * watch's acknowledgement when the object sets BridgeReady to 1) and answers the page's call
 * callbackId with whether the watch took it; request hands the page's native-API requests to the
 * app (ConnectionCheckCoroutine.fetchCapabilities).
 */
package unnamed

import android.webkit.JavascriptInterface
import kotlinx.coroutines.launch

class HostBridge(private val app: WatchApp) {
    /** The bridge of a phone-link session's page: its WatchApp's. */
    constructor(session: PhoneLinkSession) : this(session.app)

    @JavascriptInterface
    fun sendAppMessage(callbackId: Int, json: String) {
        app.scope.launch { WatchConnectionCheck(app, callbackId, json).invoke(this) }
    }

    /**
     * The page's request to the app's native API (its address, method and JSON body), served on the
     * watch's link by ConnectionCheckCoroutine.fetchCapabilities: the watch bridge's handler answers,
     * a capabilities request shows on the watch's status line, and the page gets
     * receiveResult(callbackId, success, body).
     */
    @JavascriptInterface
    fun request(callbackId: Int, url: String, method: String, body: String) {
        app.scope.launch { ConnectionCheckCoroutine.fetchCapabilities(app.link, callbackId, url, method, body) }
    }
}
