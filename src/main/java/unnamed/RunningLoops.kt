/* Takes a loop out of the running set (RecomposeLoop.running), joining its neighbours; retried if another change came first. */
package unnamed

object RunningLoops {
    @JvmStatic
    fun remove(info: Any?) {
        val running = RecomposeLoop.running
        while (true) {
            val current = running.value
            val node = current.links[info] ?: return
            var links = current.links - info
            links[node.previous]?.let { links = links + (node.previous to LinkNode(it.previous, node.next)) }
            links[node.next]?.let { links = links + (node.next to LinkNode(node.previous, it.next)) }
            val first = if (current.first == info) (if (node.next === EndMarker) EndMarker else node.next) else current.first
            val last = if (current.last == info) (if (node.previous === EndMarker) EndMarker else node.previous) else current.last
            if (running.compareAndSet(current, LinkedSet(first, last, links))) return
        }
    }
}
