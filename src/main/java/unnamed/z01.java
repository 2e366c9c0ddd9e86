/*
 * The drawing copy's draw scope: C gives its draw context (canvas, size, transform). t fills a
 * path and W a rectangle with a brush; the mask bits mark arguments left out, which take their
 * defaults (full opacity, the whole scope's area from its origin).
 */
package unnamed;

public interface z01 {
    m70 C();

    /** Fills path with brush; bit 4 of mask leaves alpha at 1. */
    static void t(z01 scope, cc path, gv brush, float alpha, Object style, int mask) {
        m70 context = scope.C();
        android.graphics.RectF bounds = new android.graphics.RectF();
        path.a.computeBounds(bounds, true);
        vb paint = new vb();
        brush.a(SizeValues.pack(bounds.width(), bounds.height()), paint, (mask & 4) != 0 ? 1.0f : alpha);
        context.n().h(path.a, paint);
    }

    /**
     * Fills a rectangle with brush: from topLeft (bit 2 of mask: the origin), of size (bit 4: the
     * rest of the scope's area), with alpha (bit 8: 1).
     */
    static void W(z01 scope, gv brush, long topLeft, long size, float alpha, Object style, int mask) {
        m70 context = scope.C();
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        float left = SizeValues.first(origin);
        float top = SizeValues.second(origin);
        long area = (mask & 4) != 0
                ? SizeValues.pack(SizeValues.first(context.q()) - left, SizeValues.second(context.q()) - top)
                : size;
        vb paint = new vb();
        brush.a(area, paint, (mask & 8) != 0 ? 1.0f : alpha);
        context.n().a.drawRect(left, top, left + SizeValues.first(area), top + SizeValues.second(area), paint.a);
    }
}
