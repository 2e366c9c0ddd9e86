/*
 * The runtime's NewInstanceSchema schemas (protobuf's NewInstanceSchemas): a the full runtime's (null when it is not loaded), b the lite runtime's.
 */
package unnamed;

public final class NewInstanceSchemas {
    public static final NewInstanceSchema a = SchemaUtil.a == null ? null : new NewInstanceSchema(false);
    public static final NewInstanceSchema b = new NewInstanceSchema(true);

    private NewInstanceSchemas() {
    }
}
