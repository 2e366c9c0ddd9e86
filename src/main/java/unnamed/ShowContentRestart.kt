/*
 * The restart block of ShowContent (kind 0) and acquire (kind 1): composes the same call again,
 * with its arguments and change bits, marked as forced (bit 1).
 */
package unnamed

class ShowContentRestart(
    private val lookup: CaptureSource,
    private val session: ChatSession,
    private val changed: Int,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        if (kind == 0) ShowContent(lookup, session, composer as Composer, changed or 1)
        else acquire(lookup, session, composer as Composer, changed or 1)
        return Unit
    }
}
