/*
 * A JSON format of the copy (kotlinx.serialization's Json): its settings and the serializers module
 * it looks contextual and polymorphic serializers up in. DEFAULT is the default format, its
 * settings and module read from kotlinx.serialization's own Json.Default; a format built from
 * settings is a JsonCodec.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.modules.SerializersModule;

public class JsonFormat {
    public static final JsonFormat DEFAULT = defaultFormat();

    public final JsonFormatSettings settings;
    public final SerializersModule context;

    /** A node's target announced to a sync's sink: on the node's topic for it, {"target": target}. */
    public static OutboundMessage ofTarget(String base, String target) {
        String topic = base.isEmpty() ? target : base + "/" + target;
        return new OutboundMessage(topic, new kotlinx.serialization.json.JsonObject(java.util.Collections.singletonMap("target", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(target))).toString());
    }

    public JsonFormat(JsonFormatSettings settings, SerializersModule context) {
        this.settings = settings;
        this.context = context;
    }

    /** value as JSON text, written by kotlinx.serialization's Json under these settings and module. */
    public String encode(KSerializer serializer, Object value) {
        Json json = JsonKt.Json(Json.Default, builder -> {
            builder.setEncodeDefaults(settings.encodeDefaults);
            builder.setIgnoreUnknownKeys(settings.ignoreUnknown);
            builder.setPrettyPrint(settings.prettyPrint);
            if (settings.prettyPrint) {
                builder.setPrettyPrintIndent(settings.indent);
            }
            builder.setCoerceInputValues(settings.coerce);
            builder.setAllowStructuredMapKeys(settings.allowStructured);
            builder.setSerializersModule(context);
            return Unit.INSTANCE;
        });
        return json.encodeToString(serializer, value);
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
