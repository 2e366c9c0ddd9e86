/*
 * A modifier node made around a delegate node (IdentityModifierElement makes one per element).
 */
package unnamed

class IdentityNode(val delegate: DelegateNode) : BaseNode()
