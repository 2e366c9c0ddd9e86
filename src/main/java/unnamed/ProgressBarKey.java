/*
 * The screen's navigator as a composition local (local; SettingsProvider provides it and the
 * panels read it), and rememberSaved, which keeps a panel's draft state in the navigator's saved
 * values under a string key, so the draft outlasts the panel leaving the composition and a
 * configuration change for as long as the navigator does; rememberListState keeps a list's scroll
 * state there the same way.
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
        return (MutableState) saved(key, composer, MutableState.class, init);
    }

    /**
     * The list state saved under key in the navigator, so a list keeps its scroll position while
     * the navigator lasts.
     */
    public static ListState rememberListState(String key, Composer composer) {
        return (ListState) saved(key, composer, ListState.class, null);
    }

    /** The value of kind saved under key, made (by init, or a new ListState) the first time. */
    private static Object saved(String key, Composer composer, Class<?> kind, Clock init) {
        Navigator navigator = (Navigator) composer.consume(local);
        boolean changed = composer.changed(navigator) | composer.changed(key);
        Object value = composer.rememberedValue();
        if (changed || value == ComposerSentinels.EMPTY) {
            Object saved = navigator.savedValues.get(key);
            if (!kind.isInstance(saved)) {
                saved = init != null ? StateFactory.mutableStateOf(init.invoke()) : new ListState();
                navigator.savedValues.put(key, saved);
            }
            value = saved;
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
