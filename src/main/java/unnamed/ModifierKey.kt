/*
 * The key that tells which implementation a modifier element's node was made for: elements and
 * nodes compare it by identity, so each instance is its own key.
 */
package unnamed

class ModifierKey
