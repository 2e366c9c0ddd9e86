/*
 * A value computed from states (Compose's derivedStateOf): reading it computes source again (a
 * ValueSource's current value, or a function of no arguments), so the states source reads are
 * read by whoever reads this. While the result is equivalent under policy to the last one, the
 * last one is handed back, so readers keep the same instance.
 */
package unnamed;

public final class DerivedValue {
    private final Object source;
    private final c85 policy;
    private Object last;
    private boolean computed;

    public DerivedValue(Object source, c85 policy) {
        this.source = source;
        this.policy = policy;
    }

    public Object getValue() {
        Object now = source instanceof ValueSource ? ((ValueSource) source).current() : ComposableLambdas.call0(source);
        if (!computed || !policy.equivalent(last, now)) {
            last = now;
            computed = true;
        }
        return last;
    }
}
