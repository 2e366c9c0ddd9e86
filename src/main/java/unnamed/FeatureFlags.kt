/* Switches of the text input (SignalCoroutineBody kind 1): enabled closes a session once its view leaves the window. */
package unnamed

object FeatureFlags {
    @JvmField @Volatile var enabled: Boolean = true
}
