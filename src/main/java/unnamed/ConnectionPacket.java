/*
 * The server's answer to a connect: the client identifier the server assigned, null when it
 * assigned none.
 */
package unnamed;

public final class ConnectionPacket {
    public final String assignedClientIdentifier;

    public ConnectionPacket(String assignedClientIdentifier) {
        this.assignedClientIdentifier = assignedClientIdentifier;
    }
}
