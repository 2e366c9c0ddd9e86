/*
 * One open input session of a text field: while it is the holder's current session, a changed
 * field value (a) is passed on to the connector, and dispose ends the input and clears the holder.
 * A session a newer one has replaced does nothing.
 */
package unnamed;

public final class InputSession implements Subscription, am5 {
    public final InputHolder holder;
    public final Connector connector;

    public InputSession(InputHolder holder, Connector connector) {
        this.holder = holder;
        this.connector = connector;
    }

    @Override
    public void a(TextFieldValue oldValue, TextFieldValue newValue) {
        if (this.holder.pending.get() == this) {
            this.connector.update(oldValue, newValue);
        }
    }

    @Override
    public void dispose() {
        if (this.holder.pending.compareAndSet(this, null)) {
            this.connector.stop();
        }
    }
}
