/*
 * A parsed URL as the copy keeps it: its scheme (a URL protocol), its user and password (null when
 * the URL names none) and the whole URL text, from which UriComponentGetter cuts the query, path,
 * user, password and fragment when they are asked for.
 */
package unnamed;

public final class UriParts {
    public final rv5 scheme;
    public final String user;
    public final String password;
    public final String url;

    public UriParts(rv5 scheme, String user, String password, String url) {
        this.scheme = scheme;
        this.user = user;
        this.password = password;
        this.url = url;
    }
}
