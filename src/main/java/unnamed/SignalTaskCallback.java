/*
 * Signal task, created open, that ignores events and start; each refresh makes the owner's session
 * skip its event handler.
 */
package unnamed;

public final class SignalTaskCallback extends SignalTask {
    public final SignalOwner owner;

    public SignalTaskCallback(SignalOwner signalOwner, SignalSource signalSource) {
        this.owner = signalOwner;
        this.source = signalSource;
        this.closed = false;
    }

    @Override
    public final void onEvent(SignalEvent signalEvent) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void refresh() {
        this.owner.session.eventHandlerSkip();
    }

    @Override
    public final void onClosed(SignalEvent signalEvent) {
        // Only rejects a null event with NullPointerException; closing does nothing else.
        signalEvent.getClass();
    }
}
