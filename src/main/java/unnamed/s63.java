/*
 * Laid-out text: the lines of a text broken to a width (an android StaticLayout, a) with the paint
 * it was measured with. j draws it with a brush and i with a plain colour, each with its lines,
 * shadow and draw style. c tells whether the text ran past a line limit (it is laid out without
 * one, so all its lines are kept), e is its height and f its line count; e(y) is the line at a
 * height, f(line) the top of a line, c(line, visibleEnd) the offset where a line ends.
 */
package unnamed;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class s63 {
    public final StaticLayout a;
    private final TextPaint paint;
    public final boolean c;
    public final float e;
    public final int f;

    public s63(CharSequence text, TextPaint paint, int width) {
        this.paint = paint;
        this.a = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(0, width))
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .build();
        this.c = false;
        this.e = a.getHeight();
        this.f = a.getLineCount();
    }

    public int e(float y) {
        return a.getLineForVertical((int) y);
    }

    public float f(int line) {
        return a.getLineTop(line);
    }

    /** The end of a line; with visibleEnd, before the trailing spaces and line break. */
    public int c(int line, boolean visibleEnd) {
        return visibleEnd ? a.getLineVisibleEnd(line) : a.getLineEnd(line);
    }

    public float getWidth() {
        float width = 0.0f;
        for (int line = 0; line < a.getLineCount(); line++) {
            width = Math.max(width, a.getLineWidth(line));
        }
        return width;
    }

    public int getHeight() {
        return a.getHeight();
    }

    private void draw(o10 canvas, lj4 decoration, ik5 shadow, a11 drawStyle) {
        int savedColor = paint.getColor();
        boolean underline = paint.isUnderlineText();
        boolean strike = paint.isStrikeThruText();
        decoration.applyTo(paint);
        shadow.applyTo(paint);
        drawStyle.applyTo(paint);
        Canvas target = canvas.a;
        a.draw(target);
        paint.setUnderlineText(underline);
        paint.setStrikeThruText(strike);
        paint.clearShadowLayer();
        paint.setColor(savedColor);
        paint.setShader(null);
    }

    public static void j(s63 paragraph, o10 canvas, gv brush, float alpha, lj4 decoration, ik5 shadow, a11 drawStyle) {
        vb brushPaint = new vb();
        brush.a(SizeValues.pack(paragraph.getWidth(), paragraph.getHeight()), brushPaint, alpha);
        paragraph.paint.setShader(brushPaint.a.getShader());
        paragraph.paint.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255));
        paragraph.draw(canvas, decoration, shadow, drawStyle);
    }

    public static void i(s63 paragraph, o10 canvas, long color, lj4 decoration, ik5 shadow, a11 drawStyle) {
        paragraph.paint.setColor(ColorValues.toArgb(color));
        paragraph.draw(canvas, decoration, shadow, drawStyle);
    }
}
