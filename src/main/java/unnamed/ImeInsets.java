/*
 * The on-screen keyboard's insets in pixels, as composition state: a composable that reads them
 * recomposes when the keyboard opens, closes or changes height. All sides are 0 while it is hidden.
 */
package unnamed;

public final class ImeInsets {
    private final MutableState insets = new MutableState(new InsetsValues(0, 0, 0, 0));

    public InsetsValues currentInsets() {
        return (InsetsValues) this.insets.getValue();
    }

    /** The bottom inset in pixels; these insets are pixels already, so the density changes nothing. */
    public int bottomPx(Density density) {
        return currentInsets().bottom;
    }

    void update(InsetsValues values) {
        this.insets.setValue(values);
    }
}
