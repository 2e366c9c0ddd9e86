/*
 * Ignores its argument and returns a new OwnerTask for the owner on each call: kind 0 gives task
 * code 0, and any other kind gives 1.
 */
package unnamed;

public final class ContextDispatcher implements Callback2 {

    public final int kind;
    public final DispatchOwner owner;

    public ContextDispatcher(final DispatchOwner owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object argument) {
        switch (kind) {
            case 0:
                return new OwnerTask(owner, 0);
            default:
                return new OwnerTask(owner, 1);
        }
    }
}
