/*
 * Decides whether a current store can keep serving an entry or must be replaced. resolveEntry
 * reuses a DynamicValueHolder only for an entry with d set, pushing the entry's value into it first. It reuses a
 * StaticValueHolder only when the entry is not d, has b set or a non-null e, and its value equals the stored
 * one. Anything else yields a new DynamicValueHolder around an ok3, when d is set, or a new StaticValueHolder holding
 * entry.a().
 */
package unnamed;

/**
 * Produces value holders for provided entries, reusing the current holder
 * where it can still serve the entry.
 */
public abstract class StateProducer {
    public final LazyValueHolder stateStore;

    public StateProducer(ch1 computeProvider) {
        stateStore = new LazyValueHolder(computeProvider);
    }

    public abstract py3 createEntry(Object lookupKey);

    public lz5 getStore() {
        return stateStore;
    }

    public final lz5 resolveEntry(py3 entry, lz5 currentStore) {
        lz5 stateStore2;

        if (currentStore instanceof DynamicValueHolder) {
            if (entry.d) {
                DynamicValueHolder dynamic = (DynamicValueHolder) currentStore;
                dynamic.a.setValue(entry.a());
                stateStore2 = dynamic;
            } else {
                stateStore2 = null;
            }
        }
        else if (currentStore instanceof StaticValueHolder) {
            // Grouped as (!b && e == null) || d || values differ; any of these discards the StaticValueHolder.
            if (!entry.b && entry.e == null || entry.d || !m32.c(entry.a(), ((StaticValueHolder) currentStore).a)) {
                stateStore2 = null;
            } else {
                stateStore2 = (StaticValueHolder) currentStore;
            }
        }
        else {
            if (currentStore instanceof ComputedValueHolder) {
                // For a ComputedValueHolder store this only null-checks the entry, and a fresh store is always
                // built.
                entry.getClass();
            }
            stateStore2 = null;
        }

        if (stateStore2 == null) {
            if (entry.d) {
                Object obj = entry.e;
                c85 policy = entry.c;
                // A missing policy falls back to the structural (equals) policy.
                c85 policy2 = policy == null ? StructuralPolicy.INSTANCE : policy;
                ok3 state = new ok3(obj, policy2);

                return new DynamicValueHolder(state);
            }
            return new StaticValueHolder(entry.a());
        }

        return stateStore2;
    }
}
