/*
 * A note under an evidence card's value: kind 2 says what the source reported, when that raw value
 * differs from the value shown.
 */
package unnamed;

import kotlin.Unit;

public final class ErrorNote implements qh1 {
    public final int kind;
    public final EvidenceTag tag;

    public ErrorNote(int kind, EvidenceTag tag) {
        this.kind = kind;
        this.tag = tag;
    }

    @Override
    public Object A(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            PanelKit.caption(c, "Reported as: " + tag.value);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
