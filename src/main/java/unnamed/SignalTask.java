/*
 * A task over one signal source, as SignalTaskCallback extends it: it keeps its source and whether
 * it is closed, and is told of the source's start, events, refreshes and close.
 */
package unnamed;

public abstract class SignalTask {
    public SignalSource source;
    public boolean closed;

    public abstract void onEvent(SignalEvent event);

    public abstract void onStart();

    public abstract void refresh();

    public abstract void onClosed(SignalEvent event);
}
