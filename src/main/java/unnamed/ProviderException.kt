/*
 * A request to an outside service (an answer provider or an environment service) that failed:
 * its message says which service and why, and is what the screen shows.
 */
package unnamed

class ProviderException(message: String?) : Exception(message)
