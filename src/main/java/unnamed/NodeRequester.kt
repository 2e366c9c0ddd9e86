/*
 * A requester that knows the RequesterNodes bound to it (nodes); NodeKey adds a node here and takes
 * it off its previous requester.
 */
package unnamed

class NodeRequester {
    val nodes: MutableSet<RequesterNode> = LinkedHashSet()
}
