/*
 * History's list: first the search panel (HistoryContent: query, kind, dates, sources, the search
 * row and the result summary), then a row of more actions when opened (pick all results, clear the
 * pick, put the picked records up for deletion after a confirmation through onRequest, export the
 * picked records or the results shown as CSV, Markdown or JSON), then one
 * item per result: a switch to pick it (the pick is also the view model's) and its title, which
 * opens it.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Builds History's lazy list, giving each item a fixed key: the search panel, the actions row,
 * then one row per entry in the order of history.entries. Every pick change goes through pick,
 * which writes the panel's selected state and then the view model's. Confirmations are handed to
 * onRequest as PanelRequests rather than shown here.
 */
public final class HistoryListContent implements Function1<Object, Object> {
    /** The export formats: the name the exports take, the button's word. */
    static final String[][] FORMATS = {{"csv", "CSV"}, {"md", "Markdown"}, {"json", "JSON"}};

    public final ScopedHistory history;
    public final boolean invalidRange;
    public final MutableState selected;
    public final LocationViewModel viewModel;
    public final PageRequest request;
    public final MutableState text;
    public final MutableState kind;
    public final MutableState tools;
    public final IsoDate fromDate;
    public final MutableState from;
    public final IsoDate toDate;
    public final MutableState to;
    public final SignalState state;
    public final MutableState source;
    public final boolean filtered;
    public final Clock onOpenSettings;
    public final Clock onOpenSources;
    /**
     * Only used for the Pick all label; canSelectAll alone decides whether that button is enabled.
     */
    public final int size;
    public final Set selectedOverride;
    public final MutableState moreActions;
    public final boolean canSelectAll;
    public final Function1 onRequest;
    public final Function1 onOpenDetail;

    public HistoryListContent(ScopedHistory history, boolean invalidRange, MutableState selected, LocationViewModel viewModel,
            PageRequest request, MutableState text, MutableState kind, MutableState tools, IsoDate fromDate, MutableState from, IsoDate toDate,
            MutableState to, SignalState state, MutableState source, boolean filtered, Clock onOpenSettings, Clock onOpenSources, int size,
            Set selectedOverride, MutableState moreActions, boolean canSelectAll, Function1 onRequest, Function1 onOpenDetail) {
        this.history = history;
        this.invalidRange = invalidRange;
        this.selected = selected;
        this.viewModel = viewModel;
        this.request = request;
        this.text = text;
        this.kind = kind;
        this.tools = tools;
        this.fromDate = fromDate;
        this.from = from;
        this.toDate = toDate;
        this.to = to;
        this.state = state;
        this.source = source;
        this.filtered = filtered;
        this.onOpenSettings = onOpenSettings;
        this.onOpenSources = onOpenSources;
        this.size = size;
        this.selectedOverride = selectedOverride;
        this.moreActions = moreActions;
        this.canSelectAll = canSelectAll;
        this.onRequest = onRequest;
        this.onOpenDetail = onOpenDetail;
    }

    @Override
    public Object invoke(Object listScope) {
        LazyListScope scope = (LazyListScope) listScope;
        // The two Clock callbacks are wrapped by callback because the search panel takes
        // no-argument ch1 callbacks.
        scope.item("history.search", new HistoryContent(invalidRange, history, selected, viewModel, request, text, kind, tools, fromDate, from,
                toDate, to, state, source, filtered, callback(onOpenSettings), callback(onOpenSources)));
        scope.item("history.actions", (qh1) (item, composer, changed) -> {
            Composer c = (Composer) composer;
            // When moreActions is false, only the toggle button is drawn.
            boolean open = (Boolean) moreActions.getValue();
            PanelKit.textButton(c, open ? "Fewer actions" : "More actions", new ResetStateAction(moreActions, 1));
            if (open) {
                // The pick is read once when this item composes, and the button lambdas below
                // capture that set. Delete and the Picked exports therefore act on the pick as it
                // stood at that composition.
                Set picked = (Set) selected.getValue();
                Layouts.flowRow(null, new Spacing(8f, null), new Spacing(8f, null), null, 0, 0, (qh1) (rowScope, row, flags) -> {
                    Composer r = (Composer) row;
                    // The entries are copied into a new LinkedHashSet, so the pick keeps the
                    // results' order and is never the history's own list.
                    PanelKit.outlinedButton(r, "Pick all " + size, (Function0<Object>) () -> pick(new LinkedHashSet<Object>(history.entries)),
                            canSelectAll);
                    PanelKit.outlinedButton(r, "Clear pick", (Function0<Object>) () -> pick(new LinkedHashSet<>()), !picked.isEmpty());
                    // Nothing is deleted here: the PanelRequest's Continue action runs
                    // deleteRecords and then clears the pick. The button is disabled for an empty
                    // pick and while the state is busy.
                    PanelKit.outlinedButton(r, "Delete picked", (Function0<Object>) () -> onRequest.invoke(new PanelRequest(
                            "Delete " + DelayUtils.countLabel(picked.size(), "record") + "?",
                            "The picked records are put up for deletion; what will be removed is shown for review first.", "Continue",
                            (Function0<Object>) () -> {
                                ScreenActions.deleteRecords(viewModel, picked);
                                return pick(new LinkedHashSet<>());
                            })), !picked.isEmpty() && !state.busy);
                    // The picked records export through the view model's export of a selection
                    // (refused when nothing is picked); the results shown, History's scope,
                    // through exportHistory.
                    for (String[] format : FORMATS) {
                        // Each FORMATS row gives the export name and the button word. For example,
                        // {"md", "Markdown"} gives the buttons Picked as Markdown and Results as
                        // Markdown, and passes "md" on.
                        PanelKit.outlinedButton(r, "Picked as " + format[1],
                                (Function0<Object>) () -> new StateMachineContinuation(viewModel, format[0], picked, 22).h(), !state.busy);
                    }
                    for (String[] format : FORMATS) {
                        PanelKit.outlinedButton(r, "Results as " + format[1],
                                (Function0<Object>) () -> HistoryActionsKt.exportHistory(viewModel, format[0]), !state.busy);
                    }
                    return Unit.INSTANCE;
                }, c, 0, 0);
            }
            return Unit.INSTANCE;
        });
        // Each id becomes part of an item key, so the ids in entries need to be distinct for the
        // keys to be.
        for (Object entry : history.entries) {
            String id = (String) entry;
            scope.item("history." + id, (qh1) (item, composer, changed) -> {
                Composer c = (Composer) composer;
                // The record may be absent from state.records. The row then shows the bare id as
                // its title and drops the timestamp caption.
                CellRecord record = find(id);
                boolean picked = ((Set) selected.getValue()).contains(id);
                PanelKit.row(c, ModifierChain.fillMaxWidth(Modifier.Companion), 8f, row -> {
                    Switches.toggle(picked, (Function1<Object, Object>) on -> {
                        // The toggle builds a new set from the current pick instead of changing
                        // the held one, so the state receives a new value. Removing an id that is
                        // not there leaves the set as it was.
                        LinkedHashSet<Object> next = new LinkedHashSet<Object>((Set) selected.getValue());
                        if ((Boolean) on) {
                            next.add(id);
                        } else {
                            next.remove(id);
                        }
                        return pick(next);
                    }, Semantics.semantics(Modifier.Companion, false, new SwitchSemantics("Pick " + (record != null ? record.title : id), 0)),
                            true, null, row, 0);
                    PanelKit.column(row, null, 2f, column -> {
                        PanelKit.textButton(column, record != null ? record.title : id, (Function0<Object>) () -> onOpenDetail.invoke(id));
                        if (record != null) {
                            // The caption is the formatted save time and the record's kind, joined
                            // by a middle dot.
                            PanelKit.caption(column, ScreenPanelsKt.formatTimestamp(record.timestamp) + " \u00b7 " + record.kind);
                        }
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }

    /** Makes ids the panel's pick and the view model's. */
    Object pick(Set ids) {
        // The panel state is written first, then the view model is told; both receive the same set
        // object.
        selected.setValue(ids);
        ScreenActions.pickHistory(viewModel, ids);
        return Unit.INSTANCE;
    }

    /** The no-argument callback the search panel takes, running action. */
    static ch1 callback(Clock action) {
        // The adapter forwards invoke to the Clock and returns whatever it returns.
        return new ch1() {
            @Override
            public Object invoke() {
                return action.invoke();
            }
        };
    }

    /** The saved record with id, or null when it is not in the state. */
    CellRecord find(String id) {
        // This is a linear scan of state.records, run each time a result row composes. The first
        // record with a matching id wins.
        for (Object item : state.records) {
            if (((CellRecord) item).id.equals(id)) {
                return (CellRecord) item;
            }
        }
        return null;
    }
}
