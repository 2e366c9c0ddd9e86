/*
 * Stand-in for the app's model downloads site: serves the on-device model file that
 * ModelDownloadJobService fetches, under /models/<file name>. The file is generated, not stored:
 * its length is the one the app expects (ModelDownloadJobService's ModelInfo.TOTAL_BYTES, given to
 * the route) and byte i is computed from i and the file's name, so every download and every
 * resume gets the same bytes. A Range request ("bytes=<from>-") is answered 206 with the rest of
 * the file, a request for a name not ending in .litertlm 404.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;

public final class ModelFileRoute implements StandInServer.Route {
    private final long length;

    public ModelFileRoute(long length) {
        this.length = length;
    }

    @Override
    public String prefix() {
        return "/models/";
    }

    /** Byte at offset of the file named name. */
    static byte byteAt(String name, long offset) {
        long x = offset * 0x9E3779B97F4A7C15L + name.hashCode();
        x ^= x >>> 29;
        return (byte) (x * 0xBF58476D1CE4E5B9L >>> 56);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(prefix().length());
        if (!name.endsWith(".litertlm") || name.contains("/")) {
            StandInServer.reply(exchange, 404, "text/plain", "no model named " + name);
            return;
        }
        long from = 0;
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            String start = range.substring(6, range.indexOf('-') < 0 ? range.length() : range.indexOf('-'));
            from = Long.parseLong(start.trim());
            if (from >= length) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + length);
                StandInServer.reply(exchange, 416, "text/plain", "range starts at " + from + ", the file has " + length + " bytes");
                return;
            }
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (length - 1) + "/" + length);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(range != null ? 206 : 200, length - from);
        byte[] buffer = new byte[64 * 1024];
        try (OutputStream out = exchange.getResponseBody()) {
            for (long offset = from; offset < length; ) {
                int n = (int) Math.min(buffer.length, length - offset);
                for (int i = 0; i < n; i++) {
                    buffer[i] = byteAt(name, offset + i);
                }
                out.write(buffer, 0, n);
                offset += n;
            }
        }
    }
}
