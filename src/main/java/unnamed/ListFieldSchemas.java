/*
 * The runtime's ListFieldSchema schemas (protobuf's ListFieldSchemas): a the full runtime's (null when it is not loaded), b the lite runtime's.
 */
package unnamed;

public final class ListFieldSchemas {
    public static final ListFieldSchema a = SchemaUtil.a == null ? null : new ListFieldSchema(false);
    public static final ListFieldSchema b = new ListFieldSchema(true);

    private ListFieldSchemas() {
    }
}
