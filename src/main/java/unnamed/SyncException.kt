/*
 * A node sync that could not run (for example "MQTT connection timed out."), with its code.
 */
package unnamed

class SyncException(message: String, val code: Int) : Exception(message)
