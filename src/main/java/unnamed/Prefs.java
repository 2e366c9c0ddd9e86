/*
 * Writes a plain value into a JSON object being built: the text goes in as a JSON string (null as
 * JSON null), a number as a JSON number.
 */
package unnamed;

import kotlinx.serialization.json.JsonElementKt;

public final class Prefs {
    private Prefs() {
    }

    public static void put(JsonPayloadBuilder builder, String key, String value) {
        builder.put(JsonElementKt.JsonPrimitive(value), key);
    }

    public static void put(JsonPayloadBuilder builder, String key, Number value) {
        builder.put(JsonElementKt.JsonPrimitive(value), key);
    }
}
