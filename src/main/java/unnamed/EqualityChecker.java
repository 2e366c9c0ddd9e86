/*
 * Decides whether two ji2 values are equal by comparing their r0 forms: a delegates to nw.u, while
 * b tries identity, then an optional p0 comparer, then nw.l.m.
 */
package unnamed;

public final class EqualityChecker implements cb3 {
    public final l2 options = l2.c;
    public final ni3 store = new ni3(ni3.d);

    @Override
    public final boolean a(ji2 first, ji2 second) {
        return nw.u(sm6.a(false, null, this.options, 6), first.r0(), second.r0());
    }

    @Override
    public final boolean b(ji2 first, ji2 second) {
        ps5 visitor = sm6.a(true, null, this.options, 6);
        zt5 operations = visitor.c;
        rx5 left = first.r0();
        rx5 right = second.r0();
        // Identical references match before any visitor-supplied comparer or nw.l is consulted.
        if (left == right) {
            return true;
        }
        // A comparison supplied by the context takes precedence over the general check
        ph1 walker = operations.p0();
        Boolean l = walker != null ? (Boolean) walker.invoke(left, right) : null;
        if (l != null) return l.booleanValue();
        return nw.l.m(visitor, operations, left, right);
    }
}
