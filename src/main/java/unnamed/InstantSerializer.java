package unnamed;

public final class InstantSerializer implements xd2 {
    @Override
    public final mi4 d() {
        return INSTANT_DESCRIPTOR;
    }

    @Override
    public final void c(x31 encoder, Object obj) {
        z02 instant = (z02) obj;
        encoder.B(instant.toString());
    }

    @Override
    public final Object a(jo0 decoder) {
        z02 instant = z02.m;
        return en.H(decoder.A());
    }

    public static final InstantSerializer INSTANCE = new InstantSerializer();
    public static final du3 INSTANT_DESCRIPTOR = new du3("kotlin.time.Instant", au3.j);
}
