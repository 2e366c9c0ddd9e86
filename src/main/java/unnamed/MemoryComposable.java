/*
 * One memory a record was saved with: the memory's text (looked up among the state's memories by
 * its key, else the key) and when it was used. open is the detail's record opener.
 */
package unnamed;

import kotlin.Unit;

public final class MemoryComposable implements qh1 {
    public final SignalState state;
    public final long usedAt;
    public final String key;
    public final Callback2 open;

    public MemoryComposable(SignalState state, long usedAt, String key, Callback2 open) {
        this.state = state;
        this.usedAt = usedAt;
        this.key = key;
        this.open = open;
    }

    @Override
    public Object A(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            String text = key;
            for (Object item : state.memories) {
                SignalMemory memory = (SignalMemory) item;
                if (memory.id.equals(key)) {
                    text = memory.text;
                    break;
                }
            }
            PanelKit.text(c, text, null);
            PanelKit.caption(c, "Used " + RecordFormat.formatTime(usedAt));
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
