/*
 * A JSON format of the copy (kotlinx.serialization's Json): its settings and the serializers module
 * it looks contextual and polymorphic serializers up in. DEFAULT is the default format, its
 * settings and module read from kotlinx.serialization's own Json.Default; a format built from
 * settings is a JsonCodec.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.modules.SerializersModule;

public class JsonFormat {
    public static final JsonFormat DEFAULT = defaultFormat();

    public final JsonFormatSettings settings;
    public final SerializersModule context;

    public JsonFormat(JsonFormatSettings settings, SerializersModule context) {
        this.settings = settings;
        this.context = context;
    }

    // kotlinx.serialization always breaks lines with "\n" when it pretty-prints.
    private static JsonFormat defaultFormat() {
        JsonConfiguration configuration = Json.Default.getConfiguration();
        JsonFormatSettings settings = new JsonFormatSettings(configuration.getEncodeDefaults(),
                configuration.getIgnoreUnknownKeys(), configuration.getPrettyPrint(),
                configuration.getPrettyPrintIndent(), "\n", configuration.getCoerceInputValues(),
                configuration.getClassDiscriminatorMode(), configuration.getAllowStructuredMapKeys());
        return new JsonFormat(settings, Json.Default.getSerializersModule());
    }
}
