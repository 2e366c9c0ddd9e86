/*
 * The records a record detail leads to, each a button that opens it through open (called with the
 * record id): kind 1 the records it relates to, kind 2 the records attached to it. A record no
 * longer saved is named by its id.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChildComposable implements qh1 {
    public final CellRecord record;
    public final SignalState state;
    public final Callback2 open;
    public final int kind;

    public ChildComposable(CellRecord record, SignalState state, Callback2 open, int kind) {
        this.record = record;
        this.state = state;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public Object A(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            List<String> ids = kind == 2 ? record.attachments : record.relatedIds;
            String label = kind == 2 ? "Attached: " : "Related: ";
            for (String id : ids) {
                c.startReplaceGroup(id.hashCode());
                CellRecord other = find(id);
                PanelKit.textButton(c, label + (other != null ? other.title : id), (Function0<Object>) () -> open.invoke(id));
                c.endReplaceGroup();
            }
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The saved record with id, or null when it is not in the state. */
    CellRecord find(String id) {
        for (Object item : state.records) {
            if (((CellRecord) item).id.equals(id)) {
                return (CellRecord) item;
            }
        }
        return null;
    }
}
