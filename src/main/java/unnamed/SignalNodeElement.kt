/*
 * Compose modifier element that creates a SignalNode and updates it, binding it to the host its
 * registry resolves for the key.
 */
package unnamed

import unnamed.ModifierNodeElement

internal class SignalNodeElement(
    val key: NodeKey,
    val provider: NodeRegistry
) : ModifierNodeElement<SignalNode>() {
    override fun create(): SignalNode {
        val source = provider.resolve(key)
        return SignalNode().also {
            it.host = source
            it.attach(source)
        }
    }

    override fun update(node: SignalNode) {
        val source = provider.resolve(key)
        // Detaches from the old host before attaching the new one, so the node stays on a single
        // host.
        node.detach(node.host)
        node.host = source
        node.attach(source)
    }

    /**
     * Hash and equality use the same two fields, so equal elements let Compose skip update.
     */
    override fun hashCode(): Int = key.hashCode() * 31 + provider.hashCode()
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is SignalNodeElement) return false
        return key == other.key && provider == other.provider
    }

}
