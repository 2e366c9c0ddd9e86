/*
 * The settings a JSON format's builder block may change (kotlinx.serialization's JsonBuilder in
 * the copy): whether default values are written and whether unknown keys are ignored. The block
 * gets it seeded from the format it starts from.
 */
package unnamed;

public final class JsonFormatBuilder {
    public boolean encodeDefaults;
    public boolean ignoreUnknown;
}
