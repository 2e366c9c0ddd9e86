/*
 * Semantics modifier builders under the names screens call them by (semantics, clickable, create,
 * withProperties, a): each adds a SemanticsElement whose properties function (of the
 * SemanticsScope) says what the node is. Also the counter that numbers layout nodes (each node
 * takes the next id, starting at 1).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class Background {
    public static final AtomicInteger counter = new AtomicInteger();

    private Background() {
    }

    public static Modifier2 semantics(Modifier modifier, boolean mergeDescendants, Object properties) {
        return modifier.then(new SemanticsElement(mergeDescendants, properties));
    }

    public static Modifier2 clickable(Modifier modifier, boolean mergeDescendants, Object properties) {
        return semantics(modifier, mergeDescendants, properties);
    }

    public static Modifier2 create(Modifier modifier, boolean mergeDescendants, Object properties) {
        return semantics(modifier, mergeDescendants, properties);
    }

    public static Modifier2 withProperties(Modifier modifier, boolean mergeDescendants, Object properties) {
        return semantics(modifier, mergeDescendants, properties);
    }

    public static Modifier2 a(Modifier modifier, boolean mergeDescendants, Object properties) {
        return semantics(modifier, mergeDescendants, properties);
    }
}
