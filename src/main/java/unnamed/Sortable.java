/*
 * An item listed in order of its text key (KeyComparator kind 20, null keys first).
 */
package unnamed;

public final class Sortable {
    public final String key;

    public Sortable(String key) {
        this.key = key;
    }
}
