/*
 * The root screen's effect on what it shows (keyed on page, detail and field test): while the
 * field test is open the Live view may run; leaving it (or the screen) stops the Live view.
 */
package unnamed;

public final class SyncEffect implements Callback2 {
    public final LocationViewModel viewModel;
    public final StateHolder pageHolder;
    public final StateHolder detailHolder;
    public final StateHolder fieldTestHolder;
    public final int kind;

    public SyncEffect(LocationViewModel viewModel, StateHolder pageHolder, StateHolder detailHolder, StateHolder fieldTestHolder, int kind) {
        this.viewModel = viewModel;
        this.pageHolder = pageHolder;
        this.detailHolder = detailHolder;
        this.fieldTestHolder = fieldTestHolder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        boolean fieldTestOpen = ScreenPanelsKt.isFieldTestOpen(fieldTestHolder);
        return (Runnable) () -> {
            if (fieldTestOpen) {
                viewModel.stopLiveView();
            }
        };
    }
}
