/*
 * What the conversation screen keeps of its own while it is shown: the question being typed
 * (input), the item picked in it (selection), whether the conversation pane is open, and flags the
 * screen's parts keep by key (onboarding steps among them).
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ScreenState {
    public final u83 input = new MutableState("");
    public final u83 selection = new MutableState("");
    public final u83 open = new MutableState(Boolean.FALSE);
    public final LinkedHashMap flags = new LinkedHashMap();

    public void setOpen(boolean open) {
        this.open.setValue(Boolean.valueOf(open));
    }
}
