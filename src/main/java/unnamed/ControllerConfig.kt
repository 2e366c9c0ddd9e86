/* A home controller connection (SmartHomeController): which system it is, its base address and its API token. */
package unnamed

data class ControllerConfig(val platform: HomeEnvironment, val baseUrl: String, val token: String?)
