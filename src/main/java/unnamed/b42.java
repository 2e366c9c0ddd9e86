/*
 * An item known by its int key b; SwitchComparator kind 4 orders items by it, smallest first.
 */
package unnamed;

public final class b42 {
    public final int b;

    public b42(int b) {
        this.b = b;
    }
}
