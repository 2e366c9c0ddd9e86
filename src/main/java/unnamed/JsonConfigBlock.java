/*
 * A JSON format's builder block (kotlinx.serialization's JsonBuilder block) as the record writers
 * give it to MiscUtils.createPrettyWriter, by kind. Kind 4, the capture comparison's prompt writer:
 * default values are written too, so each record's JSON shows every field, and unknown keys are
 * ignored. Other kinds leave the builder as it was seeded.
 */
package unnamed;

public final class JsonConfigBlock implements Callback2 {
    public final int kind;

    public JsonConfigBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        JsonFormatBuilder builder = (JsonFormatBuilder) value;
        if (kind == 4) {
            builder.encodeDefaults = true;
            builder.ignoreUnknown = true;
        }
        return kotlin.Unit.INSTANCE;
    }
}
