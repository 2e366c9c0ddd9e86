/*
 * The root screen's page-opening callbacks, by the page each one opens: the overview's buttons
 * open the conversation (1), history (2 and, from a record, 0), topic (3), sources (4 and, from
 * the ask panel and history, 14 and 17), home (5), tools (6) and settings (7, 15, 16); the sources
 * screen opens captures (10) and the watch (11). The list screens' back buttons (8, 9, 12, 13,
 * 18) go back to the entry shown before.
 */
package unnamed;

public final class PageCallback implements Clock {
    public final StateHolder pageHolder;
    public final int kind;

    public PageCallback(StateHolder pageHolder, int kind) {
        this.pageHolder = pageHolder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Page page;
        switch (kind) {
            case 0:
            case 2:
                page = Page.History;
                break;
            case 1:
                page = Page.Conversation;
                break;
            case 3:
                page = Page.Topic;
                break;
            case 4:
            case 14:
            case 17:
                page = Page.Sources;
                break;
            case 5:
                page = Page.Home;
                break;
            case 6:
                page = Page.Tools;
                break;
            case 7:
            case 15:
            case 16:
                page = Page.Settings;
                break;
            case 10:
                page = Page.Captures;
                break;
            case 11:
                page = Page.Watch;
                break;
            default:
                pageHolder.navigator.pop();
                return kotlin.Unit.INSTANCE;
        }
        ScreenPanelsKt.setPage(pageHolder, page);
        return kotlin.Unit.INSTANCE;
    }
}
