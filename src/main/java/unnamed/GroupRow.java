/*
 * The header row of one group in the grouped sources list: the group's name, a switch that turns
 * all of the group's sources on or off at once (on when every one of them is enabled) and a button
 * that opens or closes the group, adding its name to the expanded set or taking it out.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GroupRow implements qh1 {
    public final String group;
    public final MutableFlag expanded;
    public final List sources;
    public final SignalState state;
    public final AppService service;

    public GroupRow(String group, MutableFlag expanded, List sources, SignalState state, AppService service) {
        this.group = group;
        this.expanded = expanded;
        this.sources = sources;
        this.state = state;
        this.service = service;
    }

    @Override
    public Object A(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Set enabled = this.state.settings.enabled;
        boolean allOn = true;
        for (Object item : this.sources) {
            if (!enabled.contains(((SourceOption) item).id)) {
                allOn = false;
            }
        }
        boolean open = ((Set) this.expanded.getValue()).contains(this.group);
        ScreenPanelsKt.SwitchRow(this.group, allOn, !this.state.busy, null, (Function1<Object, Object>) on -> {
            LinkedHashSet<Object> next = new LinkedHashSet<>(this.state.settings.enabled);
            for (Object item : this.sources) {
                if ((Boolean) on) {
                    next.add(((SourceOption) item).id);
                } else {
                    next.remove(((SourceOption) item).id);
                }
            }
            ScreenActions.setEnabledSources(this.service, next);
            return Unit.INSTANCE;
        }, c, 0, 8);
        PanelKit.textButton(c, open ? "Hide " + DelayUtils.countLabel(this.sources.size(), "source")
                : "Show " + DelayUtils.countLabel(this.sources.size(), "source"), (Function0<Object>) () -> {
            LinkedHashSet<Object> next = new LinkedHashSet<>((Set) this.expanded.getValue());
            if (!next.remove(this.group)) {
                next.add(this.group);
            }
            this.expanded.setValue(next);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
