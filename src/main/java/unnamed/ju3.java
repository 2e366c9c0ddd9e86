/*
 * An item known by its int key a; SwitchComparator kind 0 orders items by it, largest first.
 */
package unnamed;

public final class ju3 {
    public final int a;

    public ju3(int a) {
        this.a = a;
    }
}
