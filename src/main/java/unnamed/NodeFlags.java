/*
 * The semantics properties a layout node has, by name; has tells whether one is set. TRACKED marks
 * a node its owner's observer should follow.
 */
package unnamed;

import java.util.Map;

public final class NodeFlags {
    public static final String TRACKED = "Tracked";

    private final Map<String, Object> properties;

    public NodeFlags(Map<String, Object> properties) {
        this.properties = properties;
    }

    public boolean has(String name) {
        return properties.containsKey(name);
    }
}
