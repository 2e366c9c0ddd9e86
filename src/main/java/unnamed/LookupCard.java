/*
 * A context lookup's card content (ItemRenderer kind 0, inside a surface): what kind of lookup it
 * is, what it asks and where it goes; the one waiting for review (the state's lookupReview) can be
 * closed without sending while nothing runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LookupCard implements Function2<Object, Object, Object> {
    public final SignalState state;
    public final CaptureSource lookup;
    public final AppService service;

    public LookupCard(SignalState state, CaptureSource lookup, AppService service) {
        this.state = state;
        this.lookup = lookup;
        this.service = service;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        PanelKit.column((Composer) composer, ModifierChain.padding(Modifier.Companion, 16f, 12f, 0), 4f, column -> {
            PanelKit.text(column, "A " + lookup.kind + " lookup", PanelKit.theme(column).subtitleStyle);
            PanelKit.text(column, lookup.summary, null);
            PanelKit.caption(column, "Goes to " + lookup.destination);
            if (lookup.equals(state.lookupReview)) {
                PanelKit.outlinedButton(column, "Close without sending", PanelKit.action(() -> service.dismiss()), !state.busy);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
