/*
 * The target side of a two-way substitution link (ComposeUtils.createSubstitution).
 */
package unnamed;

public interface TypeKey {
}
