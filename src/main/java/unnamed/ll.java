/*
 * Six parts handed on together in fixed slots (k, l_2, m, n_2, o, p); ServiceBundle reads them
 * back under their own types.
 */
package unnamed;

public final class ll {
    public final Object k;
    public final Object l_2;
    public final Object m;
    public final Object n_2;
    public final Object o;
    public final Object p;

    public ll(Object k, Object l2, Object m, Object n2, Object o, Object p) {
        this.k = k;
        this.l_2 = l2;
        this.m = m;
        this.n_2 = n2;
        this.o = o;
        this.p = p;
    }
}
