/*
 * The runtime's x81 schemas (protobuf's ExtensionSchemas): a the lite runtime's, b the full runtime's (null when it is not loaded).
 */
package unnamed;

public final class z81 {
    public static final x81 a = new x81(true);
    public static final x81 b = wc4.a == null ? null : new x81(false);

    private z81() {
    }
}
