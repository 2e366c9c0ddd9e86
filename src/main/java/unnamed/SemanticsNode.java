/*
 * Semantics node of a modifier: properties (a function of the SemanticsScope) sets what the layout
 * node says about itself; mergeDescendants marks it as one unit with its children.
 */
package unnamed;

public final class SemanticsNode extends ModifierNode implements SemanticsProvider {
    public boolean mergeDescendants;
    public Object properties;

    @Override
    public void applySemantics(SemanticsScope scope) {
        if (mergeDescendants) {
            scope.set("MergeDescendants", Boolean.TRUE);
        }
        ComposableLambdas.call(properties, scope);
    }
}
