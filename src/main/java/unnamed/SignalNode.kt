/*
 * A modifier-chain node bound to one host, the set of nodes a NodeRegistry keeps for a key:
 * attach adds the node to a host, detach takes it off.
 */
package unnamed

class SignalNode : BaseNode() {
    var host: MutableSet<SignalNode>? = null

    fun attach(host: MutableSet<SignalNode>?) {
        host?.add(this)
    }

    fun detach(host: MutableSet<SignalNode>?) {
        host?.remove(this)
    }
}
