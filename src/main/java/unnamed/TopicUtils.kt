/*
 * Topic helpers: join puts a kind and an id together as one topic path, "kind/id", the way home
 * system topics nest an item under its kind.
 */
package unnamed

fun join(kind: String, id: String): String = "$kind/$id"
