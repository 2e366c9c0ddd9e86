/*
 * A task for an owner, with its task code (ContextDispatcher makes them with 0 or 1).
 */
package unnamed;

public final class OwnerTask {
    public final DispatchOwner owner;
    public final int code;

    public OwnerTask(DispatchOwner owner, int code) {
        this.owner = owner;
        this.code = code;
    }
}
