/*
 * The composition locals in effect at a place in the composition: an immutable map from a
 * CompositionLocal to its provided value. A provider group makes a new map from the one above it
 * plus its provided values; equal maps hold equal values. A composition started under a node (a
 * dialog, a hosted view) takes its locals from here. CompositionLocalScope, LocalsMap, LocalScope,
 * LocalValues, LocalValueMap, CompositionLocalMap, LocalMap and hn3 are this map under the names
 * callers use; hn3 is the class made.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CompositionContext {
    public static final CompositionContext EMPTY = new hn3(new HashMap<>());

    final Map<CompositionLocal, Object> values;

    CompositionContext(Map<CompositionLocal, Object> values) {
        this.values = values;
    }

    /** The provided value of local, or its default (computed from these locals for an he0) when none is provided. */
    public final Object getOrDefault(CompositionLocal local) {
        if (values.containsKey(local)) {
            return values.get(local);
        }
        return local instanceof he0 ? ((he0) local).computeDefault(this) : local.defaultValue();
    }

    /**
     * A map with values added. A value made with canOverride false does not replace one already
     * provided above.
     */
    public final CompositionContext with(ProvidedValue[] provided) {
        HashMap<CompositionLocal, Object> next = new HashMap<>(values);
        for (ProvidedValue value : provided) {
            if (value.canOverride || !next.containsKey(value.compositionLocal)) {
                next.put(value.compositionLocal, value.value);
            }
        }
        return new hn3(next);
    }

    /** True when a value is provided for local here. */
    public final boolean containsKey(CompositionLocal local) {
        return values.containsKey(local);
    }

    /** A map with local's value replaced by the one entry holds. */
    public final hn3 withEntry(CompositionLocal local, ProviderValue entry) {
        HashMap<CompositionLocal, Object> next = new HashMap<>(values);
        next.put(local, entry.value);
        return new hn3(next);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof CompositionContext && values.equals(((CompositionContext) other).values);
    }

    @Override
    public final int hashCode() {
        return values.hashCode();
    }

    @Override
    public final String toString() {
        return "CompositionLocals" + values;
    }
}
