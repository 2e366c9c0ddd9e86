/*
 * A semantics block for a title text: it marks the node it is given as a heading, so the screen's
 * titles ("Right now" on the now screen, "License" on the about screen) are found as headings.
 * The kind tells which screen's title built it.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutStep implements mh1 {
    public final int kind;

    public LayoutStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Object G(Object semantics) {
        ((oh4) semantics).set("Heading", Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
