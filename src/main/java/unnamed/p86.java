/*
 * The copy's OkHttp utilities: c closes a socket, ignoring the failure of closing it.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;

public final class p86 {
    private p86() {
    }

    public static void c(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
            // a socket that fails to close is given up all the same
        }
    }
}
