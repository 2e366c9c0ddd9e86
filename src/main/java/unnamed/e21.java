/*
 * A change of focus: whether the node is focused now, and whether it or one of its children is.
 */
package unnamed;

public final class e21 {
    public final boolean isFocused;
    public final boolean hasFocus;

    public e21(boolean isFocused, boolean hasFocus) {
        this.isFocused = isFocused;
        this.hasFocus = hasFocus;
    }
}
