/*
 * A model's card (ItemRenderer): its label, and either that answers use it (the settings' model)
 * or its id with "Use this model", which saves the settings with this model while nothing runs.
 * The defaults bit 8 leaves the modifier at its default.
 */
package unnamed;

import kotlin.Unit;

public final class ItemCards {
    private ItemCards() {
    }

    public static void ItemCard(ModelItem item, SignalState state, AppService service, Modifier modifier, Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 8) != 0 || modifier == null ? ModifierChain.fillMaxWidth(Modifier.Companion) : modifier;
        Cards.card(base, (qh1) (scope, inner, flags) -> {
            PanelKit.column((Composer) inner, ModifierChain.padding(Modifier.Companion, 16f, 12f, 0), 4f, column -> {
                boolean chosen = item.id.equals(state.settings.model);
                PanelKit.text(column, item.label, PanelKit.theme(column).subtitleStyle);
                PanelKit.caption(column, chosen ? "Answers use this model" : item.id);
                if (!chosen) {
                    // 16777199: every field kept but the model (bit 16).
                    PanelKit.outlinedButton(column, "Use this model", PanelKit.action(() -> service.saveSettings(SignalSettings.copy$default(state.settings,
                            false, false, 0, null, item.id, null, null, null, null, false, false, false, null, null, null, null, null, null, 0, false, false, 0,
                            false, null, 16_777_199), null)), !state.busy);
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, composer, 0);
    }
}
