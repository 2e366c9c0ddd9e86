/*
 * The second of the three field entries DispatcherHolder appends: the minutes of a UTC offset
 * within its hour, padded as given.
 */
package unnamed;

public final class RefreshEvent {
    public final Amount padding;

    public RefreshEvent(Amount padding) {
        this.padding = padding;
    }
}
