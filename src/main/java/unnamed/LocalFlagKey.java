/*
 * The composition local saying the content is drawn for a preview or a still picture rather than
 * for use (false unless provided): a viewer then shows its result at once instead of after an
 * effect.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LocalFlagKey {
    public static final LocalKey KEY = new LocalKey((Function0<Object>) () -> Boolean.FALSE);

    private LocalFlagKey() {
    }
}
