/*
 * The shared empty, read-only map (Kotlin's emptyMap()).
 */
package unnamed;

import java.util.Map;

public final class q31 {
    public static final Map k = kotlin.collections.MapsKt.emptyMap();

    private q31() {
    }
}
