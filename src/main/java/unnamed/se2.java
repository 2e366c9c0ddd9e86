/*
 * Keyboard options of a text field: the keyboard type (0 unspecified, 7 password) and the mask of
 * options left at their defaults. Two options are equal when both match.
 */
package unnamed;

public class se2 {
    public final int keyboardType;
    public final int defaults;

    public se2(int keyboardType, int defaults) {
        this.keyboardType = keyboardType;
        this.defaults = defaults;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof se2 && ((se2) other).keyboardType == keyboardType && ((se2) other).defaults == defaults;
    }

    @Override
    public int hashCode() {
        return keyboardType * 31 + defaults;
    }
}
