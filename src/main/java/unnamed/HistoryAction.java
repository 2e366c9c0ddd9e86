/*
 * History's resume action: the record picked (by id) becomes the view model's open record and the
 * conversation opens, to go on from it.
 */
package unnamed;

public final class HistoryAction implements Callback2 {
    public final LocationViewModel viewModel;
    public final StateHolder pageHolder;
    public final Navigator navigator;
    public final int kind;

    public HistoryAction(LocationViewModel viewModel, StateHolder pageHolder, Navigator navigator, int kind) {
        this.viewModel = viewModel;
        this.pageHolder = pageHolder;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object id) {
        viewModel.openRecord((String) id);
        ScreenPanelsKt.setPage(pageHolder, Page.Conversation);
        return kotlin.Unit.INSTANCE;
    }
}
