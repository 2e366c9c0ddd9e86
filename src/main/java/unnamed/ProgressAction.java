/*
 * The click handler of a screen's back button: kind 4, the only kind built, takes the navigator
 * back to the page it came from.
 */
package unnamed;

public final class ProgressAction implements Action {
    public final Navigator navigator;
    public final int kind;

    public ProgressAction(Navigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object getResult() {
        this.navigator.pop();
        return kotlin.Unit.INSTANCE;
    }
}
