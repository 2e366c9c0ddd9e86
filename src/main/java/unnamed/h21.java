/*
 * The copy's OkHttp connection pool (RealConnectionPool): d the pooled connections, a how long
 * (nanoseconds) one may stay idle, b the queue its cleanup task (WriterTask kind 0) runs on; put
 * adds a connection and schedules the cleanup. a(connection, now) counts the calls still carrying
 * a connection, dropping those that were let go without being closed (the connection then takes
 * no new exchanges); a connection left with none counts as idle since keep-alive ago, so the next
 * cleanup evicts it.
 */
package unnamed;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class h21 {
    public final long a;
    public final qi5 b = new qi5();
    public final ConcurrentLinkedQueue<u04> d = new ConcurrentLinkedQueue<>();
    private final WriterTask cleanupTask = new WriterTask(this, "OkHttp ConnectionPool");

    public h21(long keepAliveNanos) {
        this.a = keepAliveNanos;
    }

    public void put(u04 connection) {
        d.add(connection);
        b.schedule(cleanupTask, 0L);
    }

    public int a(u04 connection, long now) {
        Iterator<Reference<?>> it = connection.p.iterator();
        while (it.hasNext()) {
            if (it.next().get() == null) {
                it.remove();
                connection.j = true;
                if (connection.p.isEmpty()) {
                    connection.q = now - a;
                    return 0;
                }
            }
        }
        return connection.p.size();
    }
}
