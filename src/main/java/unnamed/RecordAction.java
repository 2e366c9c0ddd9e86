/*
 * A record detail's previous (kind 0) and next (kind 1) buttons: the open detail moves to the
 * record saved just after (previous, newer) or just before (next, older) this one, in place of it.
 * At either end nothing happens. Made with a callback instead (a session's record list), it hands
 * the record to that callback (kind 0: open it).
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RecordAction implements ch1 {
    public final LocationViewModel viewModel;
    public final CellRecord record;
    public final StateHolder detailHolder;
    public final StateHolder pageHolder;
    public final Navigator navigator;
    public final int kind;
    public final Function1 onOpen;

    public RecordAction(LocationViewModel viewModel, CellRecord record, StateHolder detailHolder, StateHolder pageHolder,
            Navigator navigator, int kind) {
        this.viewModel = viewModel;
        this.record = record;
        this.detailHolder = detailHolder;
        this.pageHolder = pageHolder;
        this.navigator = navigator;
        this.kind = kind;
        this.onOpen = null;
    }

    public RecordAction(int kind, Function1 onOpen, CellRecord record) {
        this.viewModel = null;
        this.record = record;
        this.detailHolder = null;
        this.pageHolder = null;
        this.navigator = null;
        this.kind = kind;
        this.onOpen = onOpen;
    }

    @Override
    public Object invoke() {
        if (onOpen != null) {
            return onOpen.invoke(record);
        }
        List records = MainScreens.latest(ScreenActions.state(viewModel).records, Integer.MAX_VALUE);
        int index = -1;
        for (int i = 0; i < records.size(); i++) {
            if (((CellRecord) records.get(i)).id.equals(record.id)) {
                index = i;
                break;
            }
        }
        int target = kind == 0 ? index - 1 : index + 1;
        if (index < 0 || target < 0 || target >= records.size()) {
            return kotlin.Unit.INSTANCE;
        }
        String id = ((CellRecord) records.get(target)).id;
        navigator.currentState.setValue(PageEntry.copy(navigator.current(), id, false, 4));
        return kotlin.Unit.INSTANCE;
    }
}
