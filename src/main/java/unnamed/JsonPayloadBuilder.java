/*
 * Builds a JSON object field by field: put stores an element under a key (a later put of the same
 * key replaces it), build gives the object in the order the keys were first put.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class JsonPayloadBuilder {
    private final LinkedHashMap<String, JsonElement> content = new LinkedHashMap<>();

    public JsonElement put(JsonElement element, String key) {
        return this.content.put(key, element);
    }

    public JsonObject build() {
        return new JsonObject(new LinkedHashMap<>(this.content));
    }
}
