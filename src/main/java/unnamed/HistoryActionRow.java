/*
 * History's search row: Search (not while the date range is invalid) runs the panel's query and
 * clears the pick; Clear filters sets the query, dates, source and kind back to their starts.
 */
package unnamed;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Draws History's search row as a composable lambda taking the row scope, composer and changed
 * flags. The main button hands its work to a SearchSubmitAction built from the captured fields.
 * The second button writes the five filter states directly.
 */
public final class HistoryActionRow implements qh1 {
    public final u83 selected;
    public final AppService viewModel;
    public final PageRequest request;
    public final ScopedHistory history;
    public final boolean invalidRange;
    public final u83 text;
    public final u83 from;
    public final u83 to;
    public final u83 source;
    public final u83 kind;
    public final boolean unapplied;

    public HistoryActionRow(u83 selected, AppService viewModel, PageRequest request, ScopedHistory history, boolean invalidRange,
            u83 text, u83 from, u83 to, u83 source, u83 kind, boolean unapplied) {
        this.selected = selected;
        this.viewModel = viewModel;
        this.request = request;
        this.history = history;
        this.invalidRange = invalidRange;
        this.text = text;
        this.from = from;
        this.to = to;
        this.source = source;
        this.kind = kind;
        this.unapplied = unapplied;
    }

    @Override
    public Object A(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The label reads Apply filters while unapplied is set, and Search otherwise. The button
        // is disabled for an invalid range and also while history is loading, so it cannot be
        // pressed during a load.
        PanelKit.button(c, unapplied ? "Apply filters" : "Search", new SearchSubmitAction(invalidRange, history, viewModel, request, selected)
                .bind(), !invalidRange && !history.loading);
        // This only writes the filter states, and it sets kind back to "all" rather than empty. It
        // neither runs a search nor touches the pick, so the shown results stay until the next
        // Search.
        PanelKit.textButton(c, "Clear filters", (Function0<Object>) () -> {
            text.setValue("");
            from.setValue("");
            to.setValue("");
            source.setValue("");
            kind.setValue("all");
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
