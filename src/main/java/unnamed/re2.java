/*
 * Keyboard actions of a text field: the action run when the keyboard's search key is pressed, and
 * the mask of the other actions left at their defaults (none).
 */
package unnamed;

public final class re2 {
    public final int defaults;
    public final Object onSearch;

    public re2(int defaults, Object onSearch) {
        this.defaults = defaults;
        this.onSearch = onSearch;
    }
}
