/*
 * Reads the items of an openHAB server (GET /rest/items, a JSON array of items with name and
 * state) for the live updates (SignalCoroutineBody kind 15). A reply other than 2xx is a
 * ControllerException with its status.
 */
package unnamed

import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class ItemListLoader(private val controller: SmartHomeController) {
    suspend fun load(): List<ControllerItem> {
        val response = controller.httpClient.get(controller.resolveUrl("/rest/items")) {
            AuthHeaders.applyToken(this, controller.authToken())
            headers.append("Accept", "application/json")
        }
        if (!response.status.isSuccess()) {
            throw ControllerException("openHAB answered ${response.status.value}.", response.status.value)
        }
        return Json.parseToJsonElement(response.bodyAsText()).jsonArray.mapNotNull { element ->
            val item = element.jsonObject
            val name = item["name"]?.jsonPrimitive?.contentOrNull ?: return@mapNotNull null
            ControllerItem(name, item["state"]?.jsonPrimitive?.contentOrNull)
        }
    }
}
