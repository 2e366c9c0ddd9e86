/*
 * The semantics of a session's evidence button (kind 1): it says whether the session's records
 * are shown (expanded) or not.
 */
package unnamed;

import kotlin.Unit;

public final class ClickHandler implements mh1 {
    public final int kind;
    public final u83 expanded;

    public ClickHandler(int kind, u83 expanded) {
        this.kind = kind;
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object semantics) {
        ((oh4) semantics).set("StateDescription", (Boolean) expanded.getValue() ? "Expanded" : "Collapsed");
        return Unit.INSTANCE;
    }
}
