/*
 * One named entry of a list that is shown joined into a line: its text is its label, so a fold
 * such as ActionLambda kind 2 writes "a, b, c" for the items a, b and c.
 */
package unnamed;

public final class Item {
    public final String label;

    public Item(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
