/*
 * Emits one layout node from a composable: the node is made while inserting and kept on later
 * passes, then given its measure policy, the locals in force, the composite key hash and the
 * modifier; content (a composable lambda of composer and changed flags, or null) composes its
 * children.
 */
package unnamed;

public final class UiLayout {
    private UiLayout() {
    }

    public static void layout(Composer composer, MeasurePolicy policy, Modifier modifier, Object content) {
        NodeCompanion companion = NodeCompanion.instance;
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(companion.constructor);
        } else {
            composer.useNode();
        }
        composer.apply(policy, companion.setMeasurePolicy);
        composer.apply(composer.currentContext(), companion.setLocalMap);
        composer.apply(Integer.valueOf(Long.hashCode(composer.compositionKey)), companion.setCompositeKeyHash);
        composer.apply(Remember.composed(composer, modifier), companion.setModifier);
        if (content != null) {
            ComposableLambdas.call(content, composer, 0);
        }
        composer.endNode();
    }
}
