/*
 * One source row of an open group in the grouped sources list, for the item at an index: the
 * source's label with a switch that enables or disables recording from it (saved in the settings'
 * enabled set); opt-in sources say so beneath. onClose is the list's closing action, which its
 * footer runs.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ItemContent implements Function4<Object, Object, Object, Object, Object> {
    public final List sources;
    public final SignalState state;
    public final AppService service;
    public final Action onClose;

    public ItemContent(List sources, SignalState state, AppService service, Action onClose) {
        this.sources = sources;
        this.state = state;
        this.service = service;
        this.onClose = onClose;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        SourceOption source = (SourceOption) this.sources.get(((Integer) index).intValue());
        ScreenPanelsKt.SwitchRow(source.label, this.state.settings.enabled.contains(source.id), !this.state.busy,
                source.optIn ? "Opt-in source" : null, (Function1<Object, Object>) on -> {
            LinkedHashSet<Object> next = new LinkedHashSet<>(this.state.settings.enabled);
            if ((Boolean) on) {
                next.add(source.id);
            } else {
                next.remove(source.id);
            }
            ScreenActions.setEnabledSources(this.service, next);
            return Unit.INSTANCE;
        }, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
