/*
 * A modifier-chain node that holds a value computed by its callback for its key. NodeBindingElement
 * sets the callback and, when it changes, recomputes value for the current key.
 */
package unnamed

class ChatPromptCoroutineNode(var value: NodeValue) : BaseNode() {
    var callback: ((NodeKey) -> NodeValue)? = null
    var key: NodeKey? = null
}
