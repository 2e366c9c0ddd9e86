/*
 * The common type of the nodes of a type description (TypeAlias, a type known only by its name,
 * is one).
 */
package unnamed;

public abstract class TypeNode {
}
