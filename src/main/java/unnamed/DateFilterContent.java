/*
 * History's quick date ranges, a row of buttons that fill the from and through dates: today, the
 * last 7 days, the last 30 days, or any time (both blank).
 */
package unnamed;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DateFilterContent implements qh1 {
    public final u83 from;
    public final u83 to;
    public final u83 selected;
    public final AppService viewModel;
    public final PageRequest request;
    public final ScopedHistory history;
    public final SignalState state;

    public DateFilterContent(u83 from, u83 to, u83 selected, AppService viewModel, PageRequest request,
            ScopedHistory history, SignalState state) {
        this.from = from;
        this.to = to;
        this.selected = selected;
        this.viewModel = viewModel;
        this.request = request;
        this.history = history;
        this.state = state;
    }

    @Override
    public Object A(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        PanelKit.outlinedButton(c, "Today", range(0), true);
        PanelKit.outlinedButton(c, "Last 7 days", range(6), true);
        PanelKit.outlinedButton(c, "Last 30 days", range(29), true);
        PanelKit.textButton(c, "Any time", (Function0<Object>) () -> {
            from.setValue("");
            to.setValue("");
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /** Sets the range to the days from daysBack days ago through today, in the request's zone. */
    Function0<Object> range(int daysBack) {
        return () -> {
            LocalDate today = LocalDate.now(java.time.ZoneId.of(request.timeZone));
            from.setValue(today.minusDays(daysBack).toString());
            to.setValue(today.toString());
            return Unit.INSTANCE;
        };
    }
}
