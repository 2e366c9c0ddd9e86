/*
 * Merges the values several providers give into a map of locals of their own.
 */
package unnamed;

import java.util.HashMap;

public final class Providers2 {
    private Providers2() {
    }

    /**
     * The locals values provide: each value's holder is resolved against what previous held for
     * its local; a value that cannot override is left out where parentScope already has its local.
     */
    public static CompositionContext mergeSchemas(ProvidedValue[] values, CompositionContext parentScope, CompositionContext previous) {
        HashMap<CompositionLocal, Object> merged = new HashMap<>();
        for (ProvidedValue provided : values) {
            CompositionLocal local = provided.compositionLocal;
            if (provided.canOverride || !parentScope.containsKey(local)) {
                ProviderValue before = previous.containsKey(local) ? new ProviderValue(previous.values.get(local)) : null;
                merged.put(local, local.resolveEntry(provided, before).value);
            }
        }
        return new hn3(merged);
    }
}
