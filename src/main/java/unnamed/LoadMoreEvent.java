/*
 * The first of the three field entries DispatcherHolder appends: the whole hours of a UTC offset,
 * padded as given.
 */
package unnamed;

public final class LoadMoreEvent {
    public final Amount padding;

    public LoadMoreEvent(Amount padding) {
        this.padding = padding;
    }
}
