/*
 * The actions row of a record card (SessionRecordsContent's card): Open hands the record to the
 * card's callback (its detail), Delete removes it from this device; both wait while the app is
 * busy.
 */
package unnamed;

import java.util.Collections;
import kotlin.Unit;

/**
 * Lays out a record card's two actions, Open and Delete. Open hands the record to onOpen. Delete
 * passes deleteRecords a one-element set holding record.id.
 */
public final class RecordCardActions implements qh1 {
    public final mh1 onOpen;
    public final CellRecord record;
    public final AppService viewModel;
    public final SignalState state;

    public RecordCardActions(mh1 onOpen, CellRecord record, AppService viewModel, SignalState state) {
        this.onOpen = onOpen;
        this.record = record;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public Object A(Object scope, Object composerArg, Object changedArg) {
        jj1 composer = (jj1) composerArg;
        int changed = (Integer) changedArg;
        // When composer.S rejects the changed bits, composer.V runs and neither button is built.
        if (!composer.S(changed & 1, (changed & 17) != 16)) {
            composer.V();
            return Unit.INSTANCE;
        }
        // Each handler captures this instance, so a click acts on the record the card was built
        // with.
        ch1 open = new ch1() {
            @Override
            public Object invoke() {
                return onOpen.invoke(record);
            }
        };
        // Both buttons are enabled only while state.busy is false. That flag is read when this
        // block runs, not when a button is clicked.
        db6.b(open, null, !state.busy, null, null, null, null, in6.i(-1303422315, new MenuItemContent("Open", 1), composer), composer,
                805306368, 506);
        ch1 delete = new ch1() {
            @Override
            public Object invoke() {
                ScreenActions.deleteRecords(viewModel, Collections.singleton(record.id));
                return Unit.INSTANCE;
            }
        };
        db6.c(delete, null, !state.busy, null, null, null, in6.i(-1303422316, new MenuItemContent("Delete", 1), composer), composer,
                805306368, 506);
        return Unit.INSTANCE;
    }
}
