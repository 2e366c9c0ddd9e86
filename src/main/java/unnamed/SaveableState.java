/*
 * Remembers a value that also survives recreation of its host (rememberSaveable): on the first
 * pass, or when one of the inputs changed, the value saved under the call site's key in the
 * provided StateRegistry is restored through the saver, or init (a function of no arguments)
 * makes it; while the call site stays, the value is registered to be saved through the saver
 * under that key, and it is unregistered when the call site leaves. With no registry provided the
 * value lives only as long as its call site.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SaveableState {
    private SaveableState() {
    }

    /** The remembered value and its registration. */
    static final class Saved implements Composer.Forgettable {
        final Object value;
        final RegistryEntry entry;

        Saved(Object value, RegistryEntry entry) {
            this.value = value;
            this.entry = entry;
        }

        @Override
        public void onForgotten() {
            if (entry != null) {
                entry.unregister();
            }
        }
    }

    public static Object remember(Object[] inputs, Saver saver, Action init, Composer composer, int changed) {
        // The call site's key: its place in the composition, as rememberSaveable keys it.
        String key = Long.toString(composer.compoundKeyHash, 36);
        StateRegistry registry = (StateRegistry) composer.consume(SaveableLocals.REGISTRY);
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= composer.changed(input);
        }
        Object remembered = composer.rememberedValue();
        if (!inputsChanged && remembered instanceof Saved) {
            return ((Saved) remembered).value;
        }
        if (remembered instanceof Saved) {
            ((Saved) remembered).onForgotten();
        }
        Object restored = registry != null ? registry.restore(key) : null;
        Object value = restored != null ? saver.restore(restored) : init.invoke();
        RegistryEntry entry = null;
        if (registry != null) {
            entry = registry.provide(key, (Function0<Object>) () -> saver.save(value));
        }
        composer.updateRememberedValue(new Saved(value, entry));
        return value;
    }
}
