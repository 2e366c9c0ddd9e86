/* A snapshot apply observer (v75.applyObservers) that hands the states each apply changed to a recompose loop. kind is the copy's number for it. */
package unnamed

class SnapshotObserver(val kind: Int, private val loop: RecomposeLoop) : (Set<Any>) -> Unit {
    override fun invoke(changed: Set<Any>) = loop.onApplied(changed)
}
