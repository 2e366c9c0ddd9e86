/*
 * The copy's URL protocol: its name and the port it uses when a URL names none. o is WebSocket
 * ("ws", 80) and m secure WebSocket ("wss", 443).
 */
package unnamed;

public final class rv5 {
    public static final rv5 o = new rv5("ws", 80);
    public static final rv5 m = new rv5("wss", 443);

    public final String name;
    public final int defaultPort;

    public rv5(String name, int defaultPort) {
        this.name = name;
        this.defaultPort = defaultPort;
    }

    @Override
    public String toString() {
        return "URLProtocol(name=" + this.name + ", defaultPort=" + this.defaultPort + ")";
    }
}
