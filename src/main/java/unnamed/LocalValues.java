/*
 * The composition locals map (CompositionContext) under the name some callers use.
 */
package unnamed;

import java.util.Map;

public class LocalValues extends LocalScope {
    LocalValues(Map<CompositionLocal, Object> values) {
        super(values);
    }
}
