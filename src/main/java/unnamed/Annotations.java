/*
 * A sequence of items read front to back through iterator (a declaration's annotations are one):
 * wrappers such as TransformingIterable present another sequence's items.
 */
package unnamed;

public interface Annotations extends Iterable {
}
