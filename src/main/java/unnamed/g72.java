/*
 * The JSON format under its short name, over kotlinx.serialization's Json: b is its serializers
 * module, and c encodes a value with a serializer to JSON text; encodeToString and decodeFromString
 * are kotlinx's names, which the view model's actions call.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

public class g72 implements kotlinx.serialization.StringFormat {
    public final Json json;
    public final ib4 b;

    public g72(Json json) {
        this.json = json;
        this.b = new ib4(json.getSerializersModule());
    }

    /** Its serializers module (kotlinx's StringFormat, whose reified encodeToString the export calls). */
    @Override
    public kotlinx.serialization.modules.SerializersModule getSerializersModule() {
        return json.getSerializersModule();
    }

    public String c(xd2 serializer, Object value) {
        return json.encodeToString(serializer, value);
    }

    public <T> String encodeToString(SerializationStrategy<? super T> serializer, T value) {
        return json.encodeToString(serializer, value);
    }

    /** Parses text as a JSON element (kotlinx's name). */
    public kotlinx.serialization.json.JsonElement parseToJsonElement(String text) {
        return json.parseToJsonElement(text);
    }

    public <T> T decodeFromString(DeserializationStrategy<? extends T> deserializer, String text) {
        return json.decodeFromString(deserializer, text);
    }
}
