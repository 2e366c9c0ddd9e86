/*
 * The label of a session record's open button (kind 0): "Open" and the record's title.
 */
package unnamed;

import kotlin.Unit;

/**
 * Builds the label of a record's open button: "Open " plus the record's title, so a record titled
 * "Report" shows "Open Report". composer.S gets bit 1 of changed and whether (changed & 17) != 16;
 * when it returns false, only composer.V runs.
 */
public final class RecordButtonLabel implements qh1 {
    public final CellRecord record;
    public final int kind;

    public RecordButtonLabel(CellRecord record, int kind) {
        this.record = record;
        this.kind = kind;
    }

    @Override
    public Object A(Object scope, Object composerArg, Object changedArg) {
        jj1 composer = (jj1) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 17) != 16)) {
            cm5.b("Open " + record.title, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
