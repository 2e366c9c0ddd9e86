/*
 * Home favorites: a device action saved under an id (a watch shows them and asks for one by id).
 * FavoritesViewModel runs a favorite through the app's home connections (MultiStepContinuation
 * kind 0), which keep it in the ledger under the confirmation mode asked for.
 */
package unnamed

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** A saved favorite: its id, the device action it runs (null: a read-only favorite) and the action's data. */
class Favorite(val id: String, val action: String?, val data: Map<String, Any?>)

class FavoritesViewModel(private val service: AppService) {
    /** Where a favorite's action goes: the app's home connections. */
    val actions: HomeConnections get() = service.homeConnections

    companion object {
        /** The value of field name in request, as text; a missing, null or nested field is refused. */
        @JvmStatic
        fun requireField(request: JsonObject, name: String): String {
            val value = request[name]
            require(value is JsonPrimitive && value !is JsonNull) { "Missing $name." }
            return value.content
        }
    }
}
