/*
 * A view that display lists are played onto: h is its drawing state, whose d is the canvas it
 * draws on now (null while the view is not drawing).
 */
package unnamed;

import android.graphics.Canvas;

public final class b5 {
    /** The drawing state of one view: d the canvas of the draw under way. */
    public static final class DrawState {
        public Canvas d;
    }

    public final DrawState h = new DrawState();
}
