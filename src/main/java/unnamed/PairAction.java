/*
 * Two banner buttons of the root screen. Kind 6, the home request from the watch: the view model
 * takes the request and the home page opens. Kind 7, resume: any open detail closes and the
 * conversation, where the question being written waits, opens.
 */
package unnamed;

public final class PairAction implements Clock {
    public final int kind;
    public final Object first;
    public final StateHolder holder;

    public PairAction(int kind, Object first, StateHolder holder) {
        this.kind = kind;
        this.first = first;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        if (kind == 6) {
            ScreenActions.openHomeRequest((LocationViewModel) first);
            ScreenPanelsKt.setPage(holder, Page.Home);
        } else {
            ScreenPanelsKt.setDetailId(holder, null);
            ScreenPanelsKt.setPage((StateHolder) first, Page.Conversation);
        }
        return kotlin.Unit.INSTANCE;
    }
}
