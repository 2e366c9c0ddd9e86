/*
 * The runtime's ExtensionSchema schemas (protobuf's ExtensionSchemas): a the lite runtime's, b the full runtime's (null when it is not loaded).
 */
package unnamed;

public final class ExtensionSchemas {
    public static final ExtensionSchema a = new ExtensionSchema(true);
    public static final ExtensionSchema b = SchemaUtil.a == null ? null : new ExtensionSchema(false);

    private ExtensionSchemas() {
    }
}
