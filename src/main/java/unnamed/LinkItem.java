/*
 * A link shown in a list: the address it opens.
 */
package unnamed;

public final class LinkItem {
    public final String url;

    public LinkItem(String url) {
        this.url = url;
    }
}
