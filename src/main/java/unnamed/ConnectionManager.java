/*
 * The channels of one connection: the main channel and, on connections that have one, a second
 * channel (null otherwise). ActionDispatcher kind 13 closes both when the connection ends.
 */
package unnamed;

public final class ConnectionManager {
    public final qf0 primaryChannel;
    public final ke5 secondaryChannel;

    public ConnectionManager(qf0 primaryChannel, ke5 secondaryChannel) {
        this.primaryChannel = primaryChannel;
        this.secondaryChannel = secondaryChannel;
    }
}
