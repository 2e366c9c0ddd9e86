/*
 * The settings of a JSON format (kotlinx.serialization's JsonConfiguration in the copy): whether
 * default values are written, unknown keys ignored, output pretty-printed (with which indent and
 * line break), input values coerced, how class discriminators are written and whether maps may
 * have structured keys.
 */
package unnamed;

import kotlinx.serialization.json.ClassDiscriminatorMode;

public final class JsonFormatSettings {
    public final boolean encodeDefaults;
    public final boolean ignoreUnknown;
    public final boolean prettyPrint;
    public final String indent;
    public final String newline;
    public final boolean coerce;
    public final ClassDiscriminatorMode classDiscriminator;
    public final boolean allowStructured;

    public JsonFormatSettings(boolean encodeDefaults, boolean ignoreUnknown, boolean prettyPrint, String indent,
                              String newline, boolean coerce, ClassDiscriminatorMode classDiscriminator,
                              boolean allowStructured) {
        this.encodeDefaults = encodeDefaults;
        this.ignoreUnknown = ignoreUnknown;
        this.prettyPrint = prettyPrint;
        this.indent = indent;
        this.newline = newline;
        this.coerce = coerce;
        this.classDiscriminator = classDiscriminator;
        this.allowStructured = allowStructured;
    }
}
