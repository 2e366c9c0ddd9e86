/*
 * A node that other modifier nodes are made around, as an IdentityNode is around its delegate.
 */
package unnamed

interface DelegateNode
