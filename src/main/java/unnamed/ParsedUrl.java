/*
 * A URL as written (url) with its protocol (scheme, an rv5) already read, so the parts after
 * "<scheme>://" can be found in the text.
 */
package unnamed;

public final class ParsedUrl {
    public final String url;
    public final rv5 scheme;

    public ParsedUrl(String url, rv5 scheme) {
        this.url = url;
        this.scheme = scheme;
    }
}
