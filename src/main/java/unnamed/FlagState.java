/*
 * Holds bit flags in one atomic int: hasFlag tests for any bit of the mask, and addFlag sets bits
 * without losing concurrent updates.
 */
package unnamed;

public abstract class FlagState implements FlagSet {
    public final AtomicFlags state = new AtomicFlags(0);

    public final boolean hasFlag(int flag) {
        return (state.get() & flag) != 0;
    }

    public final void addFlag(int flag) {
        int old;

        // retry until the bit is set, by this thread or another
        do {
            old = state.get();
        } while ( ((old & flag) == 0) && (!state.compareAndSet(old, old | flag)) );
    }
}
