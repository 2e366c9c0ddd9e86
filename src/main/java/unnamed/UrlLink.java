/*
 * A link to an address. A tap runs listener when one is set, and otherwise opens url.
 */
package unnamed;

public final class UrlLink extends Link {
    public final String url;
    public final LinkListener listener;

    public UrlLink(String url, LinkListener listener) {
        this.url = url;
        this.listener = listener;
    }
}
