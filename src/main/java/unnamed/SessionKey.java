/*
 * The screen's SessionStore as a composition local (local); SettingsProvider provides it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SessionKey {
    public static final CompositionLocal local = new CompositionLocal((Function0<Object>) () -> {
        throw new IllegalStateException("CompositionLocal session not present");
    });

    private SessionKey() {
    }
}
