/*
 * The screen's navigator as a composition local (local; SettingsProvider provides it and the
 * panels read it), and rememberSaved, which keeps a panel's draft state in the navigator's saved
 * values under a string key, so the draft outlasts the panel leaving the composition and a
 * configuration change for as long as the navigator does.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProgressBarKey {
    public static final CompositionLocal local = new CompositionLocal((Function0<Object>) () -> {
        throw new IllegalStateException("CompositionLocal navigator not present");
    });

    private ProgressBarKey() {
    }

    /**
     * The state saved under key in the navigator, made from init's value the first time the key is
     * asked for. The state is remembered at the call site while the navigator and the key stay the
     * same.
     */
    public static MutableState rememberSaved(String key, Clock init, Composer composer) {
        Navigator navigator = (Navigator) composer.consume(local);
        boolean changed = composer.changed(navigator) | composer.changed(key);
        Object value = composer.rememberedValue();
        if (changed || value == ComposerSentinels.EMPTY) {
            Object saved = navigator.savedValues.get(key);
            if (!(saved instanceof MutableState)) {
                saved = StateFactory.mutableStateOf(init.invoke());
                navigator.savedValues.put(key, saved);
            }
            value = saved;
            composer.updateRememberedValue(value);
        }
        return (MutableState) value;
    }
}
