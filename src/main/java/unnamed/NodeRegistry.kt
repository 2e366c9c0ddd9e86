/*
 * Keeps, for each NodeKey, the host that SignalNodes bound to that key attach to: the set of those
 * nodes. resolve gives the key's host, made empty on first use.
 */
package unnamed

class NodeRegistry {
    private val hosts = HashMap<NodeKey, MutableSet<SignalNode>>()

    fun resolve(key: NodeKey): MutableSet<SignalNode> = hosts.getOrPut(key) { LinkedHashSet() }
}
