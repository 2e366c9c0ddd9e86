/*
 * Creates a KeyedNode holding the key and rewrites that key on update; equality rests only on the
 * key.
 */
package unnamed

private class KeyedElement(private val key: NodeKey) : NodeElement<KeyedNode>() {
    override fun create(): KeyedNode = KeyedNode().apply { key = this@KeyedElement.key }
    override fun update(node: KeyedNode) { node.key = key }

    override fun equals(other: Any?): Boolean = (other as? KeyedElement)?.key == key
    override fun hashCode(): Int = key.hashCode()
}
