/*
 * The runtime's schemas for map fields (protobuf's MapFieldSchemas): a for the full runtime (null
 * when it is not loaded), b for the lite one (the copy's mv6 messages).
 */
package unnamed;

public final class MapFieldSchemas {
    public static final MapFieldSchemas a = SchemaUtil.a == null ? null : new MapFieldSchemas(false);
    public static final MapFieldSchemas b = new MapFieldSchemas(true);

    public final boolean lite;

    private MapFieldSchemas(boolean lite) {
        this.lite = lite;
    }
}
