/*
 * Materializes a modifier chain for the node being composed: every ComposedModifier element is
 * replaced by what its factory builds (itself materialized), inside a group of its own so its
 * remembered values stay with it. A chain without composed elements is returned as it is. attach
 * adds a composed element to a chain.
 */
package unnamed;

import java.util.ArrayList;

public final class Remember {
    private static final int GROUP_KEY = 0x48ae8da7;

    private Remember() {
    }

    public static Modifier2 composed(Composer composer, Modifier modifier) {
        ArrayList<Modifier> elements = new ArrayList<>();
        modifier.collectElements(elements);
        boolean any = false;
        for (Modifier element : elements) {
            if (element instanceof ComposedModifier) {
                any = true;
                break;
            }
        }
        if (!any) {
            return modifier instanceof Modifier2 ? (Modifier2) modifier : Modifier.Companion.then(modifier);
        }
        composer.startReplaceGroup(GROUP_KEY);
        Modifier2 result = Modifier.Companion;
        for (Modifier element : elements) {
            if (element instanceof ComposedModifier) {
                Object built = ComposableLambdas.call(((ComposedModifier) element).getFactory(), Modifier.Companion, composer, 0);
                result = result.then(composed(composer, (Modifier) built));
            } else {
                result = result.then(element);
            }
        }
        composer.endReplaceGroup();
        return result;
    }

    public static Modifier2 materialize(Composer composer, Modifier modifier) {
        return composed(composer, modifier);
    }

    public static Modifier2 resolve(Composer composer, Modifier modifier) {
        return composed(composer, modifier);
    }

    /** modifier followed by a ComposedModifier whose factory builds the rest when composed. */
    public static Modifier2 attach(Modifier modifier, Object factory) {
        return modifier.then(new ComposedModifier(factory));
    }

    /** materialize under the short name: the modifier with its composed parts made in this composition. */
    public static Modifier2 e(Composer composer, Modifier modifier) {
        return materialize(composer, modifier);
    }
}
