/*
 * The root screen's buttons bound to one view-model action, as function references: kind 17
 * turns wake listening off, 18 refreshes the readings, 19 dismisses the watch's prompt and 20 stops
 * the work running; each runs SignalStationActions of the same number.
 */
package unnamed;

public final class ViewModelAction extends FunctionHandle implements Clock {
    public final int kind;

    public ViewModelAction(LocationViewModel viewModel, int kind) {
        super(viewModel, kind == 17 ? "stopWake" : kind == 18 ? "refresh" : kind == 19 ? "dismissWatchPrompt" : "cancelWork");
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        LocationViewModel viewModel = (LocationViewModel) receiver;
        // 17 stopWakeListening, 18 capture, 19 dismissWatchHandoff, 20 cancel: the station's own commands of those numbers.
        new SignalStationActions(viewModel, kind).h();
        return kotlin.Unit.INSTANCE;
    }
}
