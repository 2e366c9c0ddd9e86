/*
 * The first item of the grouped sources list: the "Sources" heading, what the list is for, how many
 * sources are enabled, the "Grant collection permissions" and "Open Android permissions" buttons
 * (enabled while nothing is busy) and a note on which sources contact an outside service.
 */
package unnamed;

import kotlin.Unit;

public final class SourcesHeader implements qh1 {
    public final SignalState state;
    public final AppService service;

    public SourcesHeader(SignalState state, AppService service) {
        this.state = state;
        this.service = service;
    }

    @Override
    public Object A(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        ScreenPanelsKt.SectionHeading("Sources", c, 6);
        PanelKit.caption(c, "Choose what goes into an observation. Every source is optional.");
        PanelKit.text(c, DelayUtils.countLabel(this.state.settings.enabled.size(), "source") + " selected", null);
        PanelKit.row(c, null, 8f, row -> {
            IconButtons.button(PanelKit.action(this.service::requestPermissions), null, !this.state.busy, null, null, null,
                    ComposeSupport.SECOND, row, 805306368, 506);
            IconButtons.outlinedButton(PanelKit.action(this.service::openPermissionSettings), null, !this.state.busy, null, null,
                    null, ComposeSupport.THIRD, row, 805306368, 506);
            return Unit.INSTANCE;
        });
        PanelKit.caption(c, "Weather may contact its data service during collection. Nearby-place and radio-location lookups "
                + "require a separate review before sending.");
        return Unit.INSTANCE;
    }
}
