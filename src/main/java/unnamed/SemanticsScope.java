/*
 * The semantics a node describes itself with (for accessibility and for finding nodes): named
 * properties such as its text, heading mark, shape or click action.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SemanticsScope implements oh4 {
    public final LinkedHashMap<String, Object> properties = new LinkedHashMap<>();

    @Override
    public void set(String name, Object value) {
        properties.put(name, value);
    }

    public Object get(String name) {
        return properties.get(name);
    }

    public boolean has(String name) {
        return properties.containsKey(name);
    }
}
