/*
 * Opens a saved home connection as a keyed store, over transport: the public environment as its
 * place's environmental data (ForecastSource, timed by clock), a Home Assistant or openHAB server
 * as its states or items read with the token (HomeRestStore). An address without a scheme is
 * https://.
 */
package unnamed

class HomeConnector(private val transport: Transport, private val token: () -> String, private val clock: ch1) {
    fun connect(entry: HomeActionEntry): KeyedItemStore = when (entry.environment) {
        HomeEnvironment.PUBLIC_ENVIRONMENT ->
            ForecastSource(transport, ResolvedEnvironment(entry.id, entry.label, entry.environment, entry.location, ""), clock)
        HomeEnvironment.HOME_ASSISTANT, HomeEnvironment.OPENHAB -> {
            val address = entry.address.trim().trimEnd('/')
            require(address.isNotEmpty()) { "Add the server's address." }
            HomeRestStore(transport, entry.environment == HomeEnvironment.OPENHAB, if ("://" in address) address else "https://$address", token(), entry.id)
        }
        else -> throw IllegalArgumentException("Choose Home Assistant, openHAB or the public environment.")
    }
}
