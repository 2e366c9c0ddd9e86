/*
 * A placement block of the copy: it places the measured item it holds at the top-left corner of
 * the layout (mirrored in right-to-left layouts). kind is its number in the copy's list of such
 * blocks; 11 is the one layout modifiers make to place their single child at the origin.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class tq implements Function1<Object, Object> {
    public final cp3 placeable;
    public final int kind;

    public tq(cp3 placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((PlacementScope) scope).placeRelative((PlacedItem) placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
