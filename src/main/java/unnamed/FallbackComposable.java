/*
 * A record detail's record section (kind 1): the record's id and how much evidence it holds, the
 * heading of the evidence cards that follow it.
 */
package unnamed;

import kotlin.Unit;

public final class FallbackComposable implements qh1 {
    public final CellRecord record;
    public final int kind;

    public FallbackComposable(CellRecord record, int kind) {
        this.record = record;
        this.kind = kind;
    }

    @Override
    public Object A(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            PanelKit.caption(c, "Record " + record.id + " \u00b7 " + DelayUtils.countLabel(record.evidence.size(), "reading"));
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
