/*
 * The composition locals map (CompositionContext) under the name some callers use.
 */
package unnamed;

import java.util.Map;

public class CompositionLocalMap extends LocalValueMap {
    CompositionLocalMap(Map<CompositionLocal, Object> values) {
        super(values);
    }
}
