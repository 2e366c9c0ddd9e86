/*
 * A modifier node that adds semantics properties to its layout node.
 */
package unnamed;

public interface SemanticsProvider {
    void applySemantics(SemanticsScope scope);
}
