/*
 * The composition locals map (CompositionContext) under the name some callers use.
 */
package unnamed;

import java.util.Map;

public class LocalsMap extends CompositionLocalScope {
    LocalsMap(Map<CompositionLocal, Object> values) {
        super(values);
    }
}
