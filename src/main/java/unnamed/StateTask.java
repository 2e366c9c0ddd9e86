/*
 * Effects keyed on stored data changing. Kind 2 (History, keyed on the count of stored records):
 * when the results shown answer the panel's query, the search runs again so they include the
 * change. Kind 3 (the root screen, keyed on the records and the last reply seen): the replies of
 * the current conversation count as seen, and the newest of them becomes the last one seen.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;

public final class StateTask implements SuspendFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object continuation;
    public final int kind;

    public StateTask(Object first, Object second, Object third, Object fourth, Object continuation, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 2) {
            ScopedHistory history = (ScopedHistory) first;
            if (second.equals(history.request)) {
                ScreenActions.searchHistory((LocationViewModel) third, (PageRequest) second);
            }
            return kotlin.Unit.INSTANCE;
        }
        MutableState lastSeen = (MutableState) first;
        SignalState state = ScreenPanelsKt.screenState((MutableState) second);
        LinkedHashSet<String> seen = new LinkedHashSet<>();
        List replies = MainScreens.latest(state.records, Integer.MAX_VALUE);
        for (Object item : replies) {
            CellRecord record = (CellRecord) item;
            if (record.conversationId.equals(state.threadId)) {
                seen.add(record.id);
            }
        }
        ((MutableState) third).setValue(seen);
        if (!seen.isEmpty()) {
            lastSeen.setValue(seen.iterator().next());
        }
        return kotlin.Unit.INSTANCE;
    }
}
