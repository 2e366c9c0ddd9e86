/*
 * The drawing copy's canvas: an android Canvas under the names the draw code calls. m saves the
 * canvas state and j restores it, f clips by a rectangle (the clip op's values: 0 difference, 1
 * intersect), l clips to a rectangle, h fills a path with a paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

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

    /** Clips by left, top, right, bottom: op 0 cuts the rectangle out, 1 keeps only its inside. */
    public void f(float left, float top, float right, float bottom, int op) {
        if (op == 0) {
            a.clipOutRect(left, top, right, bottom);
        } else {
            a.clipRect(left, top, right, bottom);
        }
    }

    public static void l(o10 canvas, x24 bounds) {
        canvas.f(bounds.a, bounds.b, bounds.c, bounds.d, 1);
    }
}
