/*
 * The scope of one subcomposed slot: whether it is disposed (observable), the handle of its
 * pending work, cancelled while it is live, and whether it must compose again (stale).
 */
package unnamed;

public final class TrackedScope {
    public final MutableState disposed = new MutableState(false);
    public Cancellable handle;
    public boolean stale;
}
