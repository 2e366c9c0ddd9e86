/*
 * A running connection: the scope its work runs in and its channels, both set once it has
 * connected (ActionDispatcher kind 13 reports a missing one by name). stop ends what the
 * connection does beyond its scope; kind 13 cancels the scope, stops it and closes the channels.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class ConnectionController {
    public CoroutineScope coroutineScope;
    public ConnectionManager connectionManager;

    public abstract void stop();
}
