/*
 * A saved question as the store keeps it and the screens list it: its id and the name it is
 * shown and sorted by. Stored as JSON through its serializer.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

data class NamedItem(
    @JvmField val id: String,
    @JvmField val name: String,
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<NamedItem> = NamedItemSerializer
    }
}

/** Serializer for NamedItem; both fields are required. */
object NamedItemSerializer : RecordSerializer<NamedItem>("cysarix.pebble.signal.NamedItem") {
    override val fields = listOf<Field<NamedItem>>(
        required("id", String.serializer()) { it.id },
        required("name", String.serializer()) { it.name },
    )

    override fun create(values: Array<Any?>) = NamedItem(values[0] as String, values[1] as String)
}
