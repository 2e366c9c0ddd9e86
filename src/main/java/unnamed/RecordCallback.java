/*
 * A record detail's buttons: kind 5 attaches the record to the question being written (or takes
 * it off again), 6 shares it, 7 puts it up for deletion (the deletion preview).
 */
package unnamed;

public final class RecordCallback implements Clock {
    public final LocationViewModel viewModel;
    public final CellRecord record;
    public final int kind;

    public RecordCallback(LocationViewModel viewModel, CellRecord record, int kind) {
        this.viewModel = viewModel;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                ScreenActions.toggleAttached(viewModel, record);
                break;
            case 6:
                ScreenActions.share(viewModel, record);
                break;
            default:
                ScreenActions.delete(viewModel, record);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
