/*
 * Back for the root screen: kinds 0 to 2 (the system back, the tab bar's and the header's back
 * buttons) go back to the entry shown before; kind 3, inside an about page, goes back to the about
 * page itself; kind 4, the settings sources list's last button, goes back to the settings menu.
 */
package unnamed;

public final class BackAction implements Clock {
    public final Navigator navigator;
    public final int kind;

    public BackAction(Navigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3 || kind == 4) {
            navigator.settingsRouteState.setValue(kind == 3 ? "about" : "menu");
        } else {
            navigator.pop();
        }
        return kotlin.Unit.INSTANCE;
    }
}
