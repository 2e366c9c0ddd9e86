/*
 * Handles plain strings under the descriptor name kotlin.String: decoding reads via A, encoding
 * casts the value to String and writes via B.
 */
package unnamed;

public final class dc5 implements xd2 {
    public static final dc5 a = new dc5();
    public static final PrimitiveDescriptor b = new PrimitiveDescriptor("kotlin.String", au3.j);

    @Override
    public final Object a(jo0 decoder) {
        return decoder.A();
    }

    @Override
    public final void c(x31 encoder, Object value) {
        String s = (String) value;
        encoder.B(s);
    }

    @Override
    public final mi4 d() {
        return b;
    }
}
