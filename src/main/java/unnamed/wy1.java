/*
 * A key a node of the layout tree can carry, compared by identity; name says what it marks.
 */
package unnamed;

public final class wy1 {
    public final String name;

    public wy1(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Key(" + this.name + ")";
    }
}
