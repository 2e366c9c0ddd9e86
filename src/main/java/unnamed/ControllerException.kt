/* A home controller request that failed in a way the user is told about; code is the HTTP status, 0 when none. */
package unnamed

class ControllerException(message: String, @JvmField val code: Int) : Exception(message)
