/*
 * The input connections one input method session has handed to the keyboard (Compose's
 * InputMethodSession), made for request; onAllConnectionsClosed runs once none is left open.
 * Under lock: closed once the session has ended, and list, the connections held weakly.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConnectionPool {
    public final Object request;
    public final Function0<?> onAllConnectionsClosed;
    public final Object lock = new Object();
    public boolean closed;
    public final ConnectionList list = new ConnectionList();

    public ConnectionPool(Object request, Function0<?> onAllConnectionsClosed) {
        this.request = request;
        this.onAllConnectionsClosed = onAllConnectionsClosed;
    }
}
