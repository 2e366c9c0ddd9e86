/*
 * A provided value with the forms StateProducer tells apart (Compose's ProvidedValue in full):
 * b is an explicitly provided null, c the state policy of a dynamic value, d whether the value is
 * dynamic (kept in a state), e the value as given; a() is the value in effect.
 */
package unnamed;

public final class py3 extends ProvidedValue {
    public final boolean b;
    public final c85 c;
    public final boolean d;
    public final Object e;

    public py3(CompositionLocal local, Object value, boolean explicitNull, c85 policy, boolean dynamic) {
        super(local, value, true);
        this.b = explicitNull;
        this.c = policy;
        this.d = dynamic;
        this.e = value;
    }

    public Object a() {
        return b ? null : e;
    }
}
