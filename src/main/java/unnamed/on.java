/*
 * A plugin of the copy's HTTP client, known by the key it is installed under.
 */
package unnamed;

public final class on {
    public final String key;

    public on(String key) {
        this.key = key;
    }
}
