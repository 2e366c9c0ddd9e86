/*
 * The runtime's schemas for map fields (protobuf's MapFieldSchemas): a for the full runtime (null
 * when it is not loaded), b for the lite one (the copy's mv6 messages).
 */
package unnamed;

public final class dy2 {
    public static final dy2 a = wc4.a == null ? null : new dy2(false);
    public static final dy2 b = new dy2(true);

    public final boolean lite;

    private dy2(boolean lite) {
        this.lite = lite;
    }
}
