/*
 * The app's text input service: the platform connector the fields' input goes through, and the
 * input session now open (pending; null when none is), so a new session replaces the old one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class InputHolder {
    public final Connector connector;
    public final AtomicReference<Subscription> pending = new AtomicReference<>();

    public InputHolder(Connector connector) {
        this.connector = connector;
    }
}
