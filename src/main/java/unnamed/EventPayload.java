/*
 * The data an event carries to its handler: named values, as a watch or a service sends them.
 */
package unnamed;

import java.util.Map;

public final class EventPayload {
    public final Map<String, Object> values;

    public EventPayload(Map<String, Object> values) {
        this.values = values;
    }
}
