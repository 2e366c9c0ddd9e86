/*
 * Singleton kd3 whose a never returns: it always throws what de5.e builds from value.
 */
package unnamed;

public final class ug6
implements kd3 {
    public static final ug6 a = new ug6();

    static {
        Class<w37> type = w37.class;
        de5.n(de5.i(w37.class, de5.k(de5.i(type, new s37(1)), 2)));
    }

    @Override
    public final void a (Object value, Object context) {
        throw de5.e(value);
    }
}
