/*
 * A record detail's links (kind 13): a "Links" heading and each link the record keeps.
 */
package unnamed;

import kotlin.Unit;

/**
 * Composes the links section of a record detail: the heading, then one caption for each entry of
 * record.links, in list order.
 */
public final class ExtrasComposable implements qh1 {
    public final int kind;
    public final CellRecord record;
    public final SignalState state;

    public ExtrasComposable(int kind, CellRecord record, SignalState state) {
        this.kind = kind;
        this.record = record;
        this.state = state;
    }

    @Override
    public Object A(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Composes only when shouldExecute, given the bits of changed, says so; otherwise the
        // whole group is skipped.
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            PanelKit.text(c, "Links", PanelKit.theme(c).subtitleStyle);
            for (String link : record.links) {
                // Keying each group by the link's hash keeps a caption tied to its link when the
                // list changes order.
                c.startReplaceGroup(link.hashCode());
                PanelKit.caption(c, link);
                c.endReplaceGroup();
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
