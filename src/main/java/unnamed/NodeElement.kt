/*
 * ModifierNodeElement under the name some element files give it: a modifier element that creates
 * its node once and updates the kept node when a later chain has an equal-class element.
 */
package unnamed

abstract class NodeElement<N : BaseNode> : ModifierNodeElement<N>()
