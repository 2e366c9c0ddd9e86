/*
 * Draws the body of a collection settings panel: a save button and reminder while options are
 * unsaved, then a count of selected sources, a hint when no source is enabled, a start button and
 * a note about pauses. Both button actions are cached in the composer and rebuilt only when one of
 * their inputs changes or nothing is cached yet. Start stays disabled while options are unsaved,
 * so saving must come first.
 */
package unnamed;

import java.util.Set;
import kotlin.Unit;

public final class CollectionSettingsContent implements qh1 {
    public final boolean hasUnsavedOptions;
    public final AppService service;
    public final SignalState state;
    public final u83 modeState;
    public final Integer fixedValue;
    public final u83 settingState;
    public final u83 limitState;
    public final Integer limitValue;
    public final Set enabledSources;
    public final boolean limitSatisfied;
    public final u83 sessionState;
    public final u83 selectedSources;

    public CollectionSettingsContent(boolean hasUnsavedOptions, AppService service, SignalState state, u83 modeState, Integer fixedValue, u83 settingState, u83 limitState, Integer limitValue, Set enabledSources, boolean limitSatisfied, u83 sessionState, u83 selectedSources) {
        this.hasUnsavedOptions = hasUnsavedOptions;
        this.service = service;
        this.state = state;
        this.modeState = modeState;
        this.fixedValue = fixedValue;
        this.settingState = settingState;
        this.limitState = limitState;
        this.limitValue = limitValue;
        this.enabledSources = enabledSources;
        this.limitSatisfied = limitSatisfied;
        this.sessionState = sessionState;
        this.selectedSources = selectedSources;
    }

    @Override
    public final Object A(Object scope, Object composerArg, Object changedArg) {
        jj1 composer = (jj1) composerArg;
        int changed = (Integer) changedArg;
        boolean startEnabled = true;
        // S decides whether the body runs, given bit 0 of changed and whether its 0x11 bits differ
        // from 16; when it returns false, only V is called in the else branch.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            nw empty = kd0.a;
            if (hasUnsavedOptions) {
                composer.a0(364010268);
                // The non-short-circuit | runs every h and f check even after one reports a
                // change, and together they cover each input SaveOptionsAction captures.
                boolean invalid = composer.h(service) | composer.h(state) | composer.f(modeState) | composer.f(fixedValue)
                        | composer.f(settingState) | composer.f(limitState) | composer.f(limitValue);
                Object saveAction = composer.P();
                // empty marks a slot with nothing cached; then, or after any input changed, a new
                // action is built and stored with j0, otherwise the cached one is reused.
                if (invalid || saveAction == empty) {
                    saveAction = new SaveOptionsAction(service, state, fixedValue, limitValue, modeState, settingState, limitState);
                    composer.j0(saveAction);
                }

                // Saving needs a fixed value in "fixed" mode and a limit value when the limit is switched on.
                boolean saveEnabled = !state.busy && (!m32.c((String) modeState.getValue(), "fixed") || fixedValue != null) && (!(Boolean) limitState.getValue() || limitValue != null);
                // Example: mode "fixed" with fixedValue null, or the limit on with limitValue
                // null, disables saving; any other mode with the limit off enables it whenever
                // state is not busy.
                db6.b((ch1) saveAction, null, saveEnabled, null, null, null, null, CollectionSettingsSingletons.saveButtonContent, composer, 805306368, 506);
                cm5.b("Save these options before starting. Your source choices stay the same.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((uu5) composer.j(wu5.a)).l, composer, 6, 0, 131070);
                composer.p(false);
            } else {
                // This branch opens and closes its own group under a different key, so both paths
                // leave the composer's groups balanced.
                composer.a0(364772341);
                composer.p(false);
            }

            Iterable selected = (Iterable) (Set) selectedSources.getValue();
            Set sources = enabledSources;
            // The count is the size of w80.M over the selected set and the enabled sources,
            // followed by " selected sources".
            String countText = ComposeUpdater.h(w80.M(selected, sources).size(), " selected sources");
            p11 typographyLocal = wu5.a;
            cm5.b(countText, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((uu5) composer.j(typographyLocal)).m, composer, 0, 0, 131070);
            if (sources.isEmpty()) {
                composer.a0(-680964316);
                cm5.b("Enable at least one collection source to begin.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
                // Either branch opens a group here, and the single p(false) below closes whichever
                // was opened.
                composer.a0(364995541);
            }

            composer.p(false);
            // Example: with sources selected and nothing busy or unsaved, switching the limit on
            // while limitSatisfied is false still disables start.
            if (state.busy || hasUnsavedOptions || w80.M((Iterable) (Set) selectedSources.getValue(), sources).isEmpty() || (Boolean) limitState.getValue() && !limitSatisfied) {
                startEnabled = false;
            }
            b43 buttonModifier = y55.f(y55.a, 48.0F);
            // The start action is rebuilt only when service, sessionState, selectedSources or the
            // enabled sources change; otherwise the cached one is reused.
            boolean startInvalid = composer.h(service) | composer.f(sessionState) | composer.f(selectedSources) | composer.h(sources);
            Object startAction = composer.P();
            if (startInvalid || startAction == empty) {
                startAction = new SessionActionTask(service, sources, sessionState, selectedSources, 9);
                composer.j0(startAction);
            }

            db6.a((ch1) startAction, buttonModifier, startEnabled, null, null, null, null, null, CollectionSettingsSingletons.startButtonContent, composer, 805306416, 504);
            cm5.b("Pauses for low battery, low storage or a hot phone. No automatic restart after reboot or force-stop. Watch readings require its existing Signal Station connection to stay open.", null, 0L, 0L, 0L, 0L, 0, false, 0, 0, ((uu5) composer.j(typographyLocal)).l, composer, 6, 0, 131070);
        } else {
            composer.V();
        }

        return Unit.INSTANCE;
    }
}
