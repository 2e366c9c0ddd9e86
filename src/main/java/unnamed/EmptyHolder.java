/*
 * The value ComposeHelpersKt keeps in emptyHolder: it holds the int it is made with (0 there).
 * No file reads it further.
 */
package unnamed;

public final class EmptyHolder {
    public final int value;

    public EmptyHolder(int value) {
        this.value = value;
    }
}
