/*
 * A store of small named text values (settings and keys) that can be read back by name; the
 * encrypted repository keeps them encrypted in private preferences.
 */
package unnamed

interface KeyValueStore {
    /** The value stored under [key], or null when none is stored. */
    fun readValue(key: String): String?

    /** The key stored for an answer provider (under "answer." and its id), as AssistantWorker reads it. */
    fun keyFor(provider: String): String? = readValue("answer.$provider")
}
