/*
 * What takes a display list's commands to play them onto a canvas: a is given the canvas and the
 * commands, in order, and gives back what playing them produced. q20.b holds one.
 */
package unnamed;

import android.graphics.Canvas;
import java.util.List;

public interface ListConsumer {
    Object a(Canvas canvas, List commands);
}
