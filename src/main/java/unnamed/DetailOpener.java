/*
 * Opens a saved record's detail from a page: the record id becomes the open detail (the page
 * shown before is kept to go back to); the root screen's detail effect has the view model open it.
 */
package unnamed;

public final class DetailOpener implements Callback2 {
    public final LocationViewModel viewModel;
    public final StateHolder detailHolder;
    public final int kind;

    public DetailOpener(LocationViewModel viewModel, StateHolder detailHolder, int kind) {
        this.viewModel = viewModel;
        this.detailHolder = detailHolder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object id) {
        ScreenPanelsKt.setDetailId(detailHolder, (String) id);
        return kotlin.Unit.INSTANCE;
    }
}
