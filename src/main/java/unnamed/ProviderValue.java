/*
 * The value a provider group keeps for one CompositionLocal (Compose's ValueHolder): made by
 * CompositionLocal.resolveEntry from a ProvidedValue. Equal holders hold equal values, so a provider
 * whose value did not change finds the stored holder equal and keeps its locals.
 */
package unnamed;

import java.util.Objects;

public final class ProviderValue {
    public final Object value;

    ProviderValue(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProviderValue && Objects.equals(value, ((ProviderValue) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }
}
