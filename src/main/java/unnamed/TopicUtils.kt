/*
 * Topic helpers: join puts a kind and an id together as one topic path, "kind/id", the way home
 * system topics nest an item under its kind.
 */
package unnamed

fun join(kind: String, id: String): String = "$kind/$id"

/** The draft values a topic mapping names: its state and command fields mapped to their values in values, where present. */
fun resolve(mapping: TopicMapping, values: Map<*, *>): Map<String, Any?> =
    listOf(mapping.stateField, mapping.commandField).filter { it.isNotBlank() && values.containsKey(it) }.associateWith { values[it] }
