/*
 * The runtime's xa3 schemas (protobuf's NewInstanceSchemas): a the full runtime's (null when it is not loaded), b the lite runtime's.
 */
package unnamed;

public final class za3 {
    public static final xa3 a = wc4.a == null ? null : new xa3(false);
    public static final xa3 b = new xa3(true);

    private za3() {
    }
}
