/*
 * Represents a persistent watch session that sends commands through a GarminMessage.
 */
package unnamed

class GarminWatchConnection(private val idValue: String,private val labelValue: String,private val timeoutMillis: Long,private val flags: Int,private val app: GarminMessage) : AskSession {
    override fun isPersistent(): Boolean = true
    override fun getIdentifier(): String = idValue
    /**
     * Each call sends command parameters built from flags with the fixed timeout, and a false
     * result is reported as a closed connection.
     */
    override suspend fun sendMessage(text: String): Any? { val ok = app.send(timeoutMillis, NativeResponses.commandParams(flags))
        if (!ok) { ThrowHelper.throwUnchecked("Garmin watch connection closed.")
            return null }
        return Unit
    }
    override fun getLabel(): String = labelValue
}
