/*
 * The copy's name for the scope intrinsic sizes are asked in: a Density, with R rounding a dp
 * length to whole pixels.
 */
package unnamed;

public interface nw2 extends Density {
    default int R(float dp) {
        return toPx(dp);
    }
}
