/*
 * Reads tuning numbers from system properties, as kotlinx.coroutines does: d returns the int
 * property named, or the default when it is not set, checked to lie in 1..Integer.MAX_VALUE (the
 * bounds the defaults mask leaves at their defaults).
 */
package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

public final class en6 {
    private en6() {
    }

    public static int d(String propertyName, int defaultValue, int defaults) {
        return SystemPropsKt.systemProp(propertyName, defaultValue, 1, Integer.MAX_VALUE);
    }
}
