/*
 * Where a shared service binding stands: Disconnected (no binding asked for), Connecting (bindService
 * called or the service lost and being brought back), or Connected with the binder the service
 * returned (null when it returned none).
 */
package unnamed

sealed class ConnectionState

data object Disconnected : ConnectionState()

data object Connecting : ConnectionState()

data class Connected(val binder: Any?) : ConnectionState()
