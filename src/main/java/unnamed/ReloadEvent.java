/*
 * The third of the three field entries DispatcherHolder appends: the seconds of a UTC offset
 * within its minute, padded as given.
 */
package unnamed;

public final class ReloadEvent {
    public final Amount padding;

    public ReloadEvent(Amount padding) {
        this.padding = padding;
    }
}
