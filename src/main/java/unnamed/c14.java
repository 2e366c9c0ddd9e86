/*
 * The copy's OkHttp web socket (RealWebSocket) as its writer task (WriterTask kind 1) drives it: m
 * its name, g() writes one queued frame and tells whether another may follow, and c fails the web
 * socket after an I/O error (R8's default-argument form of failWebSocket: bit 2 of mask leaves the
 * response out).
 */
package unnamed;

public abstract class c14 {
    public final String m;

    protected c14(String name) {
        this.m = name;
    }

    public abstract boolean g() throws java.io.IOException;

    public abstract void fail(Exception cause, Object response);

    public static void c(c14 socket, Exception cause, Object response, int mask) {
        socket.fail(cause, (mask & 2) != 0 ? null : response);
    }
}
