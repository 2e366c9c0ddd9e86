/*
 * A delegate through which the root screen reads and writes its page, open detail id and field
 * test flag: all three live in the navigator it wraps (see ScreenPanelsKt.currentPage, detailId,
 * isFieldTestOpen and their setters).
 */
package unnamed;

public final class StateHolder {
    public final Navigator navigator;

    public StateHolder(Navigator navigator) {
        this.navigator = navigator;
    }
}
