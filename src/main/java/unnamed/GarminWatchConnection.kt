/*
 * Represents a persistent watch session that sends commands through a GarminMessage.
 */
package unnamed

class GarminWatchConnection(val deviceKey: String,val sessionId: String,val deviceId: Long,val sessionNumber: Int,private val app: GarminMessage) : AskSession {
    override fun isPersistent(): Boolean = true
    override fun getIdentifier(): String = deviceKey
    /**
     * Each call sends command parameters built from the session number to the device, and a false
     * result is reported as a closed connection.
     */
    override suspend fun sendMessage(text: String): Any? { val ok = app.send(deviceId, NativeResponses.commandParams(sessionNumber))
        if (!ok) { ThrowHelper.throwUnchecked("Garmin watch connection closed.")
            return null }
        return Unit
    }
    override fun getLabel(): String = sessionId
}
