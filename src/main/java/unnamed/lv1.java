/*
 * The copy's WebSocket plugin of the HTTP client: a is the plugin, installed under "WebSockets".
 */
package unnamed;

public final class lv1 {
    public static final on a = new on("WebSockets");

    private lv1() {
    }
}
