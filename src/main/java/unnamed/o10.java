/*
 * The drawing copy's canvas: an android Canvas under the names the draw code calls. m saves the
 * canvas state and j restores it, f and l clip to a rectangle, h fills a path with a paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;

public final class o10 {
    public final Canvas a;

    public o10(Canvas canvas) {
        this.a = canvas;
    }

    public void m() {
        a.save();
    }

    public void j() {
        a.restore();
    }

    public void h(Path path, vb paint) {
        a.drawPath(path, paint.a);
    }

    /** Clips to left, top, right, bottom: op 0 keeps the inside, 1 cuts the rectangle out. */
    @SuppressWarnings("deprecation")
    public void f(float left, float top, float right, float bottom, int op) {
        if (op == 1) {
            a.clipRect(left, top, right, bottom, Region.Op.DIFFERENCE);
        } else {
            a.clipRect(left, top, right, bottom);
        }
    }

    public static void l(o10 canvas, x24 bounds) {
        canvas.f(bounds.a, bounds.b, bounds.c, bounds.d, 0);
    }
}
