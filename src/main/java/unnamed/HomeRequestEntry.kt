/*
 * One in-flight request of HomeRequestHandler: its action and number, the signature of its
 * params, its creation time on the handler's clock, whether it has been cancelled, and the
 * response its creator completes and joiners await.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.json.JsonObject

internal class HomeRequestEntry(
    val action: String,
    val number: Int,
    val key: String,
    val created: Long,
    var cancelled: Boolean,
) {
    val response = CompletableDeferred<JsonObject>()
}
