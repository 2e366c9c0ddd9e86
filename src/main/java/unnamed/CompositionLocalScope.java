/*
 * The composition locals map (CompositionContext) under the name some callers use.
 */
package unnamed;

import java.util.Map;

public class CompositionLocalScope extends CompositionContext {
    CompositionLocalScope(Map<CompositionLocal, Object> values) {
        super(values);
    }
}
