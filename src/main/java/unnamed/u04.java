/*
 * A pooled connection of the copy's OkHttp (RealConnection), as its pool's cleanup reads it: e its
 * socket, p the calls carrying it (weak references, so a call dropped without being closed shows
 * as a cleared reference), q when it became idle (System.nanoTime()), j set once it takes no new
 * exchanges. Its monitor guards these.
 */
package unnamed;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public final class u04 {
    public final Socket e;
    public final List<Reference<?>> p = new ArrayList<>();
    public long q = Long.MAX_VALUE;
    public boolean j;

    public u04(Socket socket) {
        this.e = socket;
    }
}
