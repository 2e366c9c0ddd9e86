/*
 * Makes JSON elements from plain values: of gives a boolean as a JSON true or false, fromString a
 * text as a JSON string.
 */
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonElements {
    private JsonElements() {
    }

    public static JsonPrimitive of(boolean value) {
        return JsonElementKt.JsonPrimitive(Boolean.valueOf(value));
    }

    // Needed by ContentMapper: a text as a JSON string.
    public static JsonPrimitive fromString(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }
}
