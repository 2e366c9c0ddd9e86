/*
 * The label of a session list's show-more button (kind 1): how many of the records not yet shown
 * the next page adds, and how many are hidden in all.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class PagedRecordsContent implements qh1 {
    public final int kind;
    public final List records;
    public final u83 visibleCount;

    public PagedRecordsContent(int kind, List records, u83 visibleCount) {
        this.kind = kind;
        this.records = records;
        this.visibleCount = visibleCount;
    }

    @Override
    public Object A(Object scope, Object composerArg, Object changedArg) {
        jj1 composer = (jj1) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 17) != 16)) {
            int hidden = records.size() - ((Number) visibleCount.getValue()).intValue();
            cm5.b("Show " + Math.min(FlagAction.PAGE, hidden) + " more (" + hidden + " hidden)", null, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262142);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
