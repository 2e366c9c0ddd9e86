/*
 * The copy's URL builder: protocol d, host, port c (0: the protocol's default, set with e), the
 * encoded path and the query parameters j. c() builds the URL text.
 */
package unnamed;

public final class pv5 {
    public rv5 d = up6.b("http");
    public String host = "localhost";
    public int c = 0;
    public String encodedPath = "";
    public final UrlParameters j = new UrlParameters();

    public void e(int port) {
        this.c = port;
    }

    public String c() {
        StringBuilder url = new StringBuilder();
        url.append(this.d.name).append("://").append(this.host);
        if (this.c != 0 && this.c != this.d.defaultPort) {
            url.append(':').append(this.c);
        }
        if (!this.encodedPath.isEmpty() && !this.encodedPath.startsWith("/")) {
            url.append('/');
        }
        url.append(this.encodedPath);
        String query = this.j.query();
        if (!query.isEmpty()) {
            url.append('?').append(query);
        }
        return url.toString();
    }

    @Override
    public String toString() {
        return c();
    }
}
