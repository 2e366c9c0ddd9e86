/*
 * Writes an EpochInstant as its toString text and reads one back by passing the decoded string to
 * en.H, under a primitive descriptor named kotlin.time.Instant.
 */
package unnamed;

public final class InstantSerializer implements xd2 {
    @Override
    public final mi4 d() {
        return INSTANT_DESCRIPTOR;
    }

    @Override
    public final void c(x31 encoder, Object obj) {
        EpochInstant instant = (EpochInstant) obj;
        encoder.B(instant.toString());
    }

    @Override
    public final Object a(jo0 decoder) {
        return en.H(decoder.A());
    }

    public static final InstantSerializer INSTANCE = new InstantSerializer();
    public static final PrimitiveDescriptor INSTANT_DESCRIPTOR = new PrimitiveDescriptor("kotlin.time.Instant", au3.j);
}
