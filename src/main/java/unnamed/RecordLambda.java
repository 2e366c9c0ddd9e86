/*
 * A home ledger entry's card content: what the action does to which entity, its status and
 * message, and Open, which hands the entry to the card's actions. kind tells which list made it
 * (0: the record detail's variant 1 card).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecordLambda implements qh1 {
    public final int kind;
    public final HomeLedgerEntry entry;
    public final RecordActions actions;

    public RecordLambda(int kind, HomeLedgerEntry entry, RecordActions actions) {
        this.kind = kind;
        this.entry = entry;
        this.actions = actions;
    }

    @Override
    public Object A(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            PanelKit.text(c, entry.action.capabilityId + " \u00b7 " + entry.action.entityId, PanelKit.theme(c).subtitleStyle);
            PanelKit.caption(c, entry.status + (TextChecks.isBlank(entry.message) ? "" : " \u00b7 " + entry.message));
            PanelKit.textButton(c, "Open", (Function0<Object>) () -> actions.invoke(entry));
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
