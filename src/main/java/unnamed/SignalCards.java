/*
 * Cards for saved readings. recordCard shows a saved record: its title, when it was saved and its
 * kind, its summary when it has one, and an Open button that runs the given action with the record.
 * observationCard shows one evidence tag under a caption: what was measured and its value with
 * unit, then when it was observed and its status when the tag has them.
 */
package unnamed;

import kotlin.Unit;

public final class SignalCards {
    private SignalCards() {
    }

    public static void recordCard(CellRecord record, GetRecords getRecords, Composer composer, int changed) {
        composer.startReplaceGroup(-1377812406);
        Cards.card(null, (qh1) (scope, c, ignored) -> {
            PanelKit.column((Composer) c, ModifierChain.padding(Modifier.Companion, 16f, 12f, 0), 4f, cc -> {
                PanelKit.text(cc, record.title, PanelKit.theme(cc).sectionTitle);
                PanelKit.caption(cc, ScreenPanelsKt.formatTimestamp(record.timestamp) + " \u00b7 " + record.kind);
                if (!record.summary.isEmpty()) {
                    PanelKit.text(cc, record.summary, PanelKit.theme(cc).body);
                }
                PanelKit.textButton(cc, "Open", PanelKit.action(() -> getRecords.invoke(record)));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, composer, 0);
        composer.endReplaceGroup();
    }

    public static void observationCard(EvidenceTag tag, String caption, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1377812405);
        Cards.card(null, (qh1) (scope, c, ignored) -> {
            PanelKit.column((Composer) c, ModifierChain.padding(Modifier.Companion, 16f, 12f, 0), 4f, cc -> {
                PanelKit.caption(cc, caption);
                String measured = tag.name != null ? tag.kind + " " + tag.name : tag.kind;
                PanelKit.text(cc, measured + ": " + tag.value + (tag.unit != null ? " " + tag.unit : ""),
                        PanelKit.theme(cc).body);
                if (tag.observedAt != null) {
                    PanelKit.caption(cc, "Observed " + ScreenPanelsKt.formatTimestamp(tag.observedAt));
                }
                if (tag.status != null) {
                    PanelKit.caption(cc, "Status: " + StringBytes.replaceChars(tag.status, '_', ' '));
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, composer, 0);
        composer.endReplaceGroup();
    }
}
