/*
 * Builds a map of locals from source with more entries put in; build gives source itself when
 * nothing was changed, else a new map.
 */
package unnamed;

import java.util.HashMap;

public final class SchemaBuilder {
    public CompositionContext source;
    private final HashMap<CompositionLocal, Object> values;

    public SchemaBuilder(CompositionContext source) {
        this.source = source;
        this.values = new HashMap<>(source.values);
    }

    /** Puts every local of other, replacing the values of the same locals. */
    public void putAll(CompositionContext other) {
        values.putAll(other.values);
    }

    public hn3 build() {
        if (source instanceof hn3 && values.equals(source.values)) {
            return (hn3) source;
        }
        return new hn3(new HashMap<>(values));
    }
}
