/*
 * Abstract base whose k holds a u44: a ch that already is a u44 is kept, any other non-null ch is
 * passed to bt6.b(null, ch) and the result stored, and null leaves k null. equals accepts only s0
 * values and defers to ts6.d with bv6.u.
 */
package unnamed;

public abstract class s0 implements qr0, ub1, h55, ks5, yd2 {
    public final u44 k;

    public s0(ch1 ch) {
        u44 lazy = ch instanceof u44 ? (u44) ch : null;
        u44 value = null;
        if (lazy == null) {
            if (ch != null) {
                value = bt6.b(null, ch);
            }
        } else {
            value = lazy;
        }
        k = value;
    }

    public abstract boolean A();

    public abstract boolean G();

    public abstract boolean H();

    public abstract s0 M();

    public abstract s0 P(boolean value);

    public abstract s0 S(boolean value);

    public abstract s0 T();

    @Override
    public boolean equals(Object object) {
        return object instanceof s0 && ts6.d(bv6.u, this, (ni2) object);
    }

    public abstract yd2 h();

    @Override
    public int hashCode() {
        tc2 classifier = F();
        // A null F() contributes 0, so with D() true the hash is C().hashCode() * 31 + 1231.
        int result = (classifier != null ? classifier.hashCode() : 0) * 31;
        result = (C().hashCode() + result) * 31;
        return Boolean.hashCode(D()) + result;
    }

    public abstract ec2 s();

    @Override
    public String toString() {
        return f47.k(this, false);
    }

    public abstract boolean x();
}
