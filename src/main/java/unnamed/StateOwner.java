/*
 * The shared owner ResumeLambda acts on: a flag that can be set and cleared, the value last applied
 * from it, a count of refreshes, and whether it has been disposed. Once disposed it no longer
 * refreshes or applies anything.
 */
package unnamed;

public class StateOwner {
    public boolean flag;
    public boolean applied;
    public int refreshCount;
    public boolean disposed;

    /** Counts one more refresh, unless the owner has been disposed. */
    public void refresh() {
        if (!this.disposed) {
            this.refreshCount++;
        }
    }

    /** Makes the given flag the applied value, unless the owner has been disposed. */
    public void applyFlag(boolean value) {
        if (!this.disposed) {
            this.applied = value;
        }
    }

    /** Disposes the owner: its flag and applied value are cleared and later calls do nothing. */
    public void dispose() {
        this.disposed = true;
        this.flag = false;
        this.applied = false;
    }
}
