/*
 * JSON building helpers: f puts a string member into an object being built, as a JSON string.
 */
package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElement;

public final class na6 {
    private na6() {
    }

    public static JsonElement f(u82 builder, String key, String value) {
        return builder.put(key, JsonElementKt.JsonPrimitive(value));
    }
}
