/*
 * The copy's semantics role: what kind of control a node is, by number (0 button, 1 checkbox,
 * 2 switch, 3 radio button, 4 tab, 5 image, 6 dropdown list, 7 value picker, 8 carousel).
 */
package unnamed;

public final class i94 {
    public final int a;

    public i94(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i94 && ((i94) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
