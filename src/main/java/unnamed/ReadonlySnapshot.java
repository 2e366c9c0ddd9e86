/*
 * A read-only snapshot taken inside another (MappingLambda kind 0): its id, the ids of the
 * snapshots whose writes it must not see (invalid), and readObserver, told of every state read in it.
 */
package unnamed;

public final class ReadonlySnapshot {
    public final long id;
    public final IdSource invalid;
    public final Callback2 readObserver;

    public ReadonlySnapshot(long id, IdSource invalid, Callback2 readObserver) {
        this.id = id;
        this.invalid = invalid;
        this.readObserver = readObserver;
    }
}
