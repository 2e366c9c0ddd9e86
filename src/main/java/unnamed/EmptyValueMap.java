/*
 * The shared empty, read-only map (Kotlin's emptyMap()) under the name the home action reads for
 * its absent maps: the same map as q31.k.
 */
package unnamed;

import java.util.Map;

public final class EmptyValueMap {
    public static final Map INSTANCE = q31.k;

    private EmptyValueMap() {
    }
}
