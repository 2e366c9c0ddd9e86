/*
 * A modifier node tied to one NodeRequester (requester; null until a NodeKey binds it), listed in
 * that requester's nodes while bound to it.
 */
package unnamed

class RequesterNode : BaseNode() {
    var requester: NodeRequester? = null
}
