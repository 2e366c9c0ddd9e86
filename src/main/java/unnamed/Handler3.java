/*
 * The semantics property blocks of DefaultFilters' two bounds-widening modifiers (kind 0 the
 * horizontal one, 1 the vertical one). As in the Material library they copy (semantics with
 * mergeDescendants and an empty block), they set no property of their own: the node they belong
 * to merges its children's semantics, which is all the modifiers ask for.
 */
package unnamed;

import kotlin.Unit;

public final class Handler3 implements mh1, Action {
    public final int kind;
    private final java.util.Map values;

    public Handler3(int kind) {
        this(kind, null);
    }

    public Handler3(int kind, java.util.Map values) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public Object run() {
        int hash = 0;
        for (Object o : values.entrySet()) {
            java.util.Map.Entry entry = (java.util.Map.Entry) o;
            Object value = entry.getValue();
            int valueHash = value instanceof Object[] ? java.util.Arrays.hashCode((Object[]) value)
                    : value != null && value.getClass().isArray() ? java.util.Arrays.deepHashCode(new Object[]{value}) - 31 : java.util.Objects.hashCode(value);
            hash += (127 * entry.getKey().hashCode()) ^ valueHash;
        }
        return hash;
    }

    @Override
    public Object G(Object semantics) {
        return Unit.INSTANCE;
    }
}
