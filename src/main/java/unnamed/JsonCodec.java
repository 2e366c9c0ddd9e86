/*
 * A JSON format built from settings (kotlinx.serialization's JsonImpl in the copy): what
 * MiscUtils.createPrettyWriter returns for the settings its block chose.
 */
package unnamed;

import kotlinx.serialization.modules.SerializersModule;

public final class JsonCodec extends JsonFormat {
    public JsonCodec(JsonFormatSettings settings, SerializersModule context) {
        super(settings, context);
    }
}
