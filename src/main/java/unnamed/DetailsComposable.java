/*
 * A record detail's actions (kind 0): Newer and Older step to the next record either way; Ask
 * about this asks about the record; Share hands it out; Delete puts it up for deletion. Ask and
 * Delete wait while the app is busy.
 */
package unnamed;

import kotlin.Unit;

public final class DetailsComposable implements qh1 {
    public final Action onAsk;
    public final SignalState state;
    public final CellRecord record;
    public final RecordAction onPrevious;
    public final RecordAction onNext;
    public final Action onShare;
    public final Action onDelete;
    public final int kind;

    public DetailsComposable(Action onAsk, SignalState state, CellRecord record, RecordAction onPrevious, RecordAction onNext,
            Action onShare, Action onDelete, int kind) {
        this.onAsk = onAsk;
        this.state = state;
        this.record = record;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.kind = kind;
    }

    @Override
    public Object A(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            PanelKit.row(c, null, 8f, row -> {
                PanelKit.textButton(row, "Newer", onPrevious);
                PanelKit.textButton(row, "Older", onNext);
                return Unit.INSTANCE;
            });
            Layouts.flowRow(null, new Spacing(8f, null), new Spacing(8f, null), null, 0, 0, (qh1) (rowScope, row, flags) -> {
                Composer r = (Composer) row;
                PanelKit.button(r, "Ask about this", onAsk, !state.busy);
                PanelKit.outlinedButton(r, "Share", onShare, true);
                PanelKit.outlinedButton(r, "Delete", onDelete, !state.busy);
                return Unit.INSTANCE;
            }, c, 0, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
