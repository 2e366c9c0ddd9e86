/*
 * Page callbacks that also touch the navigator's settings route: kind 0 opens the history, kind
 * 1 (the watch screen's back) goes back to the entry shown before, and kinds 2 and 3 (the tab
 * bar's and the header's menu buttons) open the settings at their menu.
 */
package unnamed;

public final class PageAction implements Clock {
    public final Navigator navigator;
    public final StateHolder pageHolder;
    public final int kind;

    public PageAction(Navigator navigator, StateHolder pageHolder, int kind) {
        this.navigator = navigator;
        this.pageHolder = pageHolder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                ScreenPanelsKt.setPage(pageHolder, Page.History);
                break;
            case 1:
                navigator.pop();
                break;
            default:
                navigator.settingsRouteState.setValue("menu");
                ScreenPanelsKt.setPage(pageHolder, Page.Settings);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
