/*
 * Remembers a state value that also survives recreation of its host: on the first pass the value
 * saved under key in the provided StateRegistry is restored, or init (a function of no arguments
 * making the state) runs; while the call site stays, the state's value is registered to be saved
 * under key, and it is unregistered when the call site leaves.
 */
package unnamed;

public final class SavedFlags {
    private SavedFlags() {
    }

    /** The remembered state and its registration. */
    static final class Saved implements Composer.Forgettable {
        final MutableFlag state;
        final RegistryEntry entry;

        Saved(MutableFlag state, RegistryEntry entry) {
            this.state = state;
            this.entry = entry;
        }

        @Override
        public void onForgotten() {
            if (entry != null) {
                entry.unregister();
            }
        }
    }

    public static MutableFlag remember(String key, Object init, Composer composer) {
        StateRegistry registry = (StateRegistry) composer.consume(SaveableLocals.REGISTRY);
        Object remembered = composer.rememberedValue();
        if (remembered instanceof Saved) {
            return ((Saved) remembered).state;
        }
        Object restored = registry != null ? registry.restore(key) : null;
        MutableFlag state = restored != null
                ? MutableState.mutableStateOf(restored)
                : (MutableFlag) ComposableLambdas.call0(init);
        RegistryEntry entry = null;
        if (registry != null) {
            entry = registry.provide(key, (kotlin.jvm.functions.Function0<Object>) state::getValue);
        }
        Saved saved = new Saved(state, entry);
        composer.updateRememberedValue(saved);
        return state;
    }
}
