/*
 * A saved record's detail as list items: close, previous and next; its title, when it was saved,
 * its kind, source and provider; its summary and detail text and any warnings; the records it
 * relates to (a tap opens one); and its actions: ask about it, attach it to the question being
 * written (or take it off), share, delete and go to History.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DetailContent implements Function1<Object, Object> {
    public final CellRecord record;
    public final SignalState state;
    public final Clock onClose;
    public final LocationViewModel viewModel;
    public final Clock onAttach;
    public final Function1 onOpenRecord;
    public final Clock onAsk;
    public final RecordAction onPrevious;
    public final RecordAction onNext;
    public final Clock onShare;
    public final Clock onDelete;
    public final Clock onOpenHistory;

    public DetailContent(CellRecord record, SignalState state, Clock onClose, LocationViewModel viewModel, Clock onAttach,
            Function1 onOpenRecord, Clock onAsk, RecordAction onPrevious, RecordAction onNext, Clock onShare, Clock onDelete,
            Clock onOpenHistory) {
        this.record = record;
        this.state = state;
        this.onClose = onClose;
        this.viewModel = viewModel;
        this.onAttach = onAttach;
        this.onOpenRecord = onOpenRecord;
        this.onAsk = onAsk;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.onOpenHistory = onOpenHistory;
    }

    @Override
    public Object invoke(Object listScope) {
        LazyListScope scope = (LazyListScope) listScope;
        scope.item("detail.bar", (qh1) (item, composer, changed) -> {
            PanelKit.row((Composer) composer, null, 8f, row -> {
                IconButtons.iconButton(onClose, null, true, null, null, null, SharedLambdas.closeIcon, row, 0, 0);
                PanelKit.textButton(row, "Newer", onPrevious);
                PanelKit.textButton(row, "Older", onNext);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        scope.item("detail.body", (qh1) (item, composer, changed) -> {
            Composer c = (Composer) composer;
            ScreenPanelsKt.SectionHeading(record.title, c, 0);
            PanelKit.caption(c, ScreenPanelsKt.formatTimestamp(record.timestamp) + " \u00b7 " + record.kind
                    + (record.source != null ? " \u00b7 " + record.source : "")
                    + (!TextChecks.isBlank(record.provider) ? " \u00b7 " + ScreenPanelsKt.providerLabel(record.provider) : ""));
            if (!TextChecks.isBlank(record.summary)) {
                PanelKit.text(c, record.summary, null);
            }
            if (!TextChecks.isBlank(record.detail)) {
                PanelKit.text(c, record.detail, null);
            }
            for (String warning : record.warnings) {
                PanelKit.text(c, warning, PanelKit.theme(c).captionStyle);
            }
            return Unit.INSTANCE;
        });
        for (String related : record.relatedIds) {
            scope.item("detail.related." + related, (qh1) (item, composer, changed) -> {
                CellRecord other = find(related);
                PanelKit.textButton((Composer) composer, "Related: " + (other != null ? other.title : related),
                        (Function0<Object>) () -> onOpenRecord.invoke(related));
                return Unit.INSTANCE;
            });
        }
        scope.item("detail.actions", (qh1) (item, composer, changed) -> {
            boolean attached = state.attachedRecords.contains(record);
            Layouts.flowRow(null, new Spacing(8f, null), new Spacing(8f, null), null, 0, 0, (qh1) (rowScope, row, flags) -> {
                Composer r = (Composer) row;
                PanelKit.button(r, "Ask about this", onAsk, !state.busy);
                PanelKit.outlinedButton(r, attached ? "Take off question" : "Attach to question", onAttach, true);
                PanelKit.outlinedButton(r, "Share", onShare, true);
                PanelKit.outlinedButton(r, "Delete", onDelete, !state.busy);
                PanelKit.textButton(r, "History", onOpenHistory);
                return Unit.INSTANCE;
            }, (Composer) composer, 0, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /** The saved record with id, or null when it is not in the state. */
    CellRecord find(String id) {
        for (Object item : state.records) {
            if (((CellRecord) item).id.equals(id)) {
                return (CellRecord) item;
            }
        }
        return null;
    }
}
