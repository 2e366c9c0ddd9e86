/*
 * A composition local: a key whose value is provided for a part of the composition and read with
 * Composer.consume. Where nothing is provided, the value comes from the default factory (a
 * function of no arguments, which may throw when a value is required). Locals compare by identity.
 */
package unnamed;

public class CompositionLocal {
    /** Makes the default value; null gives a null default. */
    public final Object defaultFactory;

    public CompositionLocal(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The value read where nothing is provided. */
    public final Object defaultValue() {
        return defaultFactory == null ? null : ComposableLambdas.call0(defaultFactory);
    }

    /** Makes one value from the factory; a node factory key makes its node this way. */
    final Object create() {
        return defaultValue();
    }

    /** The holder for provided's value: previous when it holds an equal value, else a new one. */
    public final ProviderValue resolveEntry(ProvidedValue provided, ProviderValue previous) {
        if (previous != null && java.util.Objects.equals(previous.value, provided.value)) {
            return previous;
        }
        return new ProviderValue(provided.value);
    }

    /** Provides value for this local to the content of a provider. */
    public final ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value, true);
    }
}
