package unnamed;

public final class uh6
implements kd3 {
    public static final uh6 a = new uh6();

    static {
        Class<w37> type = w37.class;
        de5.n(de5.i(w37.class, de5.k(de5.i(type, new s37(1)), 2)));
    }

    @Override
    public final void a (Object value, Object context) {
        throw de5.e(value);
    }
}
