/*
 * The copy's name for the scope a placement block gets (PlacementScope is the one made): place
 * puts a measured child at a position; i does it for a position packed as x in the high 32 bits
 * and y in the low 32.
 */
package unnamed;

public interface bp3 {
    void place(PlacedItem item, int x, int y);

    static void i(bp3 scope, cp3 placeable, long position) {
        scope.place((PlacedItem) placeable, (int) (position >> 32), (int) position);
    }
}
