/*
 * The scheme of a URL ("https", "ws"), by its name.
 */
package unnamed;

public final class UrlScheme {
    public final String name;

    public UrlScheme(String name) {
        this.name = name;
    }
}
