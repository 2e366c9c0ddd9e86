/*
 * Something that can be drawn into a given area, like an image or a vector: intrinsicSize is the
 * size it would like to be drawn at (packed floats, see SizeValues; SizeValues.UNSPECIFIED or a NaN
 * side when it has none), and draw paints it into the scope's canvas at the top-left corner, sized
 * to size, with the given alpha (0 to 1) and an optional colour filter.
 */
package unnamed;

import android.graphics.ColorFilter;

public abstract class Painter {
    public abstract long getIntrinsicSize();

    public abstract void draw(CanvasScope scope, long size, float alpha, ColorFilter colorFilter);
}
