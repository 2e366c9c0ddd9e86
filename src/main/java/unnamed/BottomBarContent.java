/*
 * The narrow layout's bottom bar items: one tab per page of PageTabs.tabPages, the page shown
 * filled; a tap opens that page.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BottomBarContent implements qh1 {
    public final int kind;
    public final Navigator navigator;
    public final StateHolder pageHolder;

    public BottomBarContent(int kind, Navigator navigator, StateHolder pageHolder) {
        this.kind = kind;
        this.navigator = navigator;
        this.pageHolder = pageHolder;
    }

    @Override
    public Object A(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Page current = navigator.current().page;
        Function1<Object, Object> open = page -> {
            ScreenPanelsKt.setPage(pageHolder, (Page) page);
            return kotlin.Unit.INSTANCE;
        };
        for (Page page : PageTabs.tabPages) {
            c.startReplaceGroup(page.ordinal());
            PageTabs.tab(c, page, page == current, true, open);
            c.endReplaceGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
