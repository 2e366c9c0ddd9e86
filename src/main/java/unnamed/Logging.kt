/*
 * The app's loggers: root (also default) is kermit's shared logger (Logger's companion), whose config holds the
 * lowest severity written.
 */
package unnamed

object Logging {
    val root: co.touchlab.kermit.Logger
        get() = co.touchlab.kermit.Logger

    val default: co.touchlab.kermit.Logger
        get() = root
}
