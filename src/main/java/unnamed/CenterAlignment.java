/*
 * The shared empty, read-only map (Kotlin's emptyMap()); a layout with no alignment lines reports
 * it. All fields name the same instance.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class CenterAlignment extends AbstractMap {
    public static final CenterAlignment INSTANCE = new CenterAlignment();
    public static final CenterAlignment CENTER = INSTANCE;
    public static final CenterAlignment DEFAULT = INSTANCE;
    public static final CenterAlignment emptyMap = INSTANCE;
    public static final CenterAlignment k = INSTANCE;

    private CenterAlignment() {
    }

    @Override
    public Set<Map.Entry> entrySet() {
        return Collections.emptySet();
    }

    @Override
    public String toString() {
        return "{}";
    }
}
