/*
 * A text field's editing state (SignalCoroutineBody kinds 7 and 8): what its text is drawn with
 * and the input session open while it is edited; release ends that session.
 */
package unnamed

class EditorState(@JvmField val styleState: TextStyleState) {
    @JvmField @Volatile var session: Subscription? = null

    /** Ends the open input session, if any. */
    fun release() {
        session?.dispose()
        session = null
    }
}
