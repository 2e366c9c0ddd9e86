/*
 * A URL as written (url) with its scheme already read, so the parts after "<scheme>://" can be
 * found in the text.
 */
package unnamed;

public final class ParsedUrl {
    public final String url;
    public final UrlScheme scheme;

    public ParsedUrl(String url, UrlScheme scheme) {
        this.url = url;
        this.scheme = scheme;
    }
}
