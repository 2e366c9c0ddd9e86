/*
 * Semantics modifier builders: semantics and apply add properties to a node (Background.semantics);
 * clearAndSet replaces what the node's children would say with the given properties.
 */
package unnamed;

public final class Semantics {
    private Semantics() {
    }

    public static Modifier2 semantics(Modifier modifier, boolean mergeDescendants, Object properties) {
        return Background.semantics(modifier, mergeDescendants, properties);
    }

    public static Modifier2 apply(Modifier modifier, boolean mergeDescendants, Object properties) {
        return Background.semantics(modifier, mergeDescendants, properties);
    }

    public static Modifier2 clearAndSet(Modifier modifier, Object properties) {
        return modifier.then(new SemanticsElement(true, (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
            ((SemanticsScope) scope).set("ClearAndSet", Boolean.TRUE);
            return ComposableLambdas.call(properties, scope);
        }));
    }
}
