/*
 * The watch bridge's pairing view as TextSwitchLambda changes it: the native bridge's status line,
 * the ids of the connected peers, and whether a pairing is running with its status message.
 */
package unnamed

data class PairingState(
    val nativeBridgeStatus: String,
    val connections: Set<String>,
    val pairingInProgress: Boolean,
    val pairingStatus: String,
)
