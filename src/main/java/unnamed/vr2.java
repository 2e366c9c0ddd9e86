/*
 * The runtime's tr2 schemas (protobuf's ListFieldSchemas): a the full runtime's (null when it is not loaded), b the lite runtime's.
 */
package unnamed;

public final class vr2 {
    public static final tr2 a = wc4.a == null ? null : new tr2(false);
    public static final tr2 b = new tr2(true);

    private vr2() {
    }
}
