/*
 * Maps one value through target in one of three ways chosen by kind. Kind 0 takes a read-only
 * snapshot over an IdSource with a fresh id, kind 1 turns target's result for a snapshot into a
 * string, and other kinds convert a count before calling target.
 */
package unnamed;

public final class MappingLambda implements Callback2 {
    public final int kind;
    public final Callback2 target;

    public MappingLambda(int kind, Callback2 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    IdSource source = (IdSource) value;
                    long id;
                    // The lock keeps ids unique across threads. The post-increment hands out the
                    // current value, then advances the counter.
                    synchronized (SnapshotIds.lock) {
                        id = SnapshotIds.next++;
                    }
                    Callback2 callback = this.target;
                    return new ReadonlySnapshot(id, source, callback);
                }
            case 1:
                {
                    Callback2 callback = this.target;
                    ValueSnapshot snapshot = (ValueSnapshot) value;
                    // target's result must be non-null, since toString is called on it.
                    return callback.invoke(snapshot).toString();
                }
            default:
                {
                    // Nanoseconds to milliseconds
                    long nanos = ((Number) value).longValue();
                    // Integer division truncates, so 2,500,000 becomes 2.
                    return this.target.invoke(nanos / 1000000L);
                }
        }
    }
}
