/*
 * A session with a watch through which the phone sends to the watch app: its identifier and label,
 * whether it stays open across sends (persistent), and sendMessage, which sends and fails when the
 * session is closed. send is sendMessage under the name other callers use.
 */
package unnamed

interface AskSession {
    fun isPersistent(): Boolean

    fun getIdentifier(): String

    suspend fun sendMessage(text: String): Any?

    fun getLabel(): String

    suspend fun send(text: String): Any? = sendMessage(text)

    /** What kind of session this is, for AssistantWorker: its label. */
    fun describe(): String = getLabel()
}
