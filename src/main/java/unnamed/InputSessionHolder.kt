/* The text input session open now on a view (SignalCoroutineBody kind 1), null while none is. */
package unnamed

class InputSessionHolder {
    @JvmField @Volatile var session: PlatformInputSession? = null
}
