/*
 * A modifier-chain node tagged with the NodeKey of the element that made it; the element rewrites
 * the key when it is updated.
 */
package unnamed

class KeyedNode : BaseNode() {
    lateinit var key: NodeKey
}
