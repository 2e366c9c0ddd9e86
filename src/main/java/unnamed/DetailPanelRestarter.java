/*
 * Runs ScreenPanelsKt.DetailPanel again with the arguments it was last called with, when its
 * restart scope is invalidated.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Holds every argument of one DetailPanel call as final fields: the record, state, view model,
 * each callback and the changed flags. invoke repeats that call with the composer it is given and
 * ignores its second argument, so the panel is redrawn from the same values it last had.
 */
public final class DetailPanelRestarter implements ph1 {
    public final CellRecord record;
    public final SignalState state;
    public final LocationViewModel viewModel;
    public final Clock onClose;
    public final RecordAction onPrevious;
    public final RecordAction onNext;
    public final Clock onPin;
    public final Clock onAsk;
    public final Clock onOpenHistory;
    public final Function1 onOpenRecord;
    public final Clock onShare;
    public final Clock onDelete;
    /**
     * The changed flags of the call being repeated; they are passed on from here, not worked out
     * again.
     */
    public final int changed;

    public DetailPanelRestarter(CellRecord record, SignalState state, LocationViewModel viewModel, Clock onClose, RecordAction onPrevious,
            RecordAction onNext, Clock onPin, Clock onAsk, Clock onOpenHistory, Function1 onOpenRecord, Clock onShare, Clock onDelete,
            int changed) {
        this.record = record;
        this.state = state;
        this.viewModel = viewModel;
        this.onClose = onClose;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onPin = onPin;
        this.onAsk = onAsk;
        this.onOpenHistory = onOpenHistory;
        this.onOpenRecord = onOpenRecord;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets bit 0 before ChangedFlags.update. For example, saved flags 6 become 7,
        // so the repeated call differs from the first call only in that bit.
        ScreenPanelsKt.DetailPanel(record, state, viewModel, onClose, onPrevious, onNext, onPin, onAsk, onOpenHistory, onOpenRecord,
                onShare, onDelete, (Composer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
