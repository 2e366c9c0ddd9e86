/*
 * The composition locals map (CompositionContext) under its short name. This is the class made, so
 * one map passes under every name of the map.
 */
package unnamed;

import java.util.Map;

public final class hn3 extends LocalMap {
    hn3(Map<CompositionLocal, Object> values) {
        super(values);
    }
}
