/*
 * Layout and drawing node of a piece of text: measure lays the text out with Android's
 * StaticLayout in the width the constraints allow (wrapping when softWrap, cut to maxLines) and
 * takes the laid-out size; draw paints it in the style's colour. The layout is kept until the
 * text, style or width changes.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

public final class TextNode extends a43 implements MeasuringNode, DrawingNode, SemanticsProvider {
    public String text = "";
    public TextStyle style = TextStyle.DEFAULT;
    public boolean softWrap = true;
    public int maxLines = Integer.MAX_VALUE;
    /**
     * The kept layout, valid only for the wrap width and density in the two fields below;
     * layoutWidth -1 marks that none is kept.
     */
    private StaticLayout layout;
    private int layoutWidth = -1;
    private float layoutDensity;

    /** Drops the kept layout so the next measure lays the text out again. */
    public void reset() {
        layout = null;
        layoutWidth = -1;
    }

    private TextPaint paint(Density density) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        // A NaN size falls back to 14 and weight 0 to 400; letter spacing is divided by the size
        // because setLetterSpacing takes ems, so 1.4 at size 14 gives 0.1.
        float size = Float.isNaN(style.fontSize) ? 14.0f : style.fontSize;
        paint.setTextSize(density.spToPx(size));
        int weight = style.fontWeight == 0 ? 400 : style.fontWeight;
        paint.setTypeface(Typeface.create(style.fontFamily != null ? style.fontFamily.baseTypeface() : Typeface.DEFAULT, weight, style.italic));
        if (!Float.isNaN(style.letterSpacing) && size > 0) {
            paint.setLetterSpacing(style.letterSpacing / size);
        }
        long color = style.color == Colors.UNSPECIFIED ? ColorValues.DEFAULT : style.color;
        paint.setColor(ColorValues.toArgb(color));
        return paint;
    }

    private StaticLayout layoutFor(Density density, int maxWidth) {
        // A negative maximum is clamped to 0, while INFINITY passes through as the marker for an
        // unbounded width.
        int width = maxWidth == Constraints.INFINITY ? Constraints.INFINITY : Math.max(0, maxWidth);
        // Only width and density are checked here; changes to text or style reach this node
        // through reset instead.
        if (layout != null && layoutWidth == width && layoutDensity == density.getDensity()) {
            return layout;
        }
        TextPaint paint = paint(density);
        int wrapWidth = width;
        // Without wrapping, or with no width bound, the wrap width becomes the text's desired
        // one-line width, so lines break only at its own newlines.
        if (!softWrap || width == Constraints.INFINITY) {
            wrapWidth = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
            if (width != Constraints.INFINITY && !softWrap) {
                wrapWidth = Math.max(wrapWidth, 0);
            }
        }
        Layout.Alignment alignment = style.textAlign == 1 ? Layout.Alignment.ALIGN_CENTER
                : style.textAlign == 2 ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
        // The width is floored at 1 so empty text or a zero maximum still yields a positive layout
        // width; an ellipsis is added only when maxLines limits the text.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, wrapWidth))
                .setAlignment(alignment)
                .setMaxLines(maxLines)
                .setEllipsize(maxLines == Integer.MAX_VALUE ? null : TextUtils.TruncateAt.END)
                .setIncludePad(false);
        // The gap added is the target line height in pixels minus the font's natural spacing,
        // never negative: 20 sp at density 2 is 40 px, and a natural 33 px adds 7 px.
        if (!Float.isNaN(style.lineHeight)) {
            float lineHeightPx = density.spToPx(style.lineHeight);
            float natural = paint.getFontMetrics(null);
            builder.setLineSpacing(Math.max(0f, lineHeightPx - natural), 1.0f);
        }
        layout = builder.build();
        layoutWidth = width;
        layoutDensity = density.getDensity();
        return layout;
    }

    /**
     * The widest line rounded up, which can be narrower than the wrap width the layout was built
     * with.
     */
    private static int contentWidth(StaticLayout layout) {
        float widest = 0f;
        for (int i = 0; i < layout.getLineCount(); i++) {
            widest = Math.max(widest, layout.getLineWidth(i));
        }
        return (int) Math.ceil(widest);
    }

    @Override
    public MeasureOutcome measure(MeasureContext context, MeasurableRef measurable, long constraints) {
        StaticLayout text = layoutFor(context, Constraints.maxWidthOf(constraints));
        // Start-aligned text (0) takes its widest line so the node hugs the text; centred or
        // opposite text keeps the full layout width so the alignment has room.
        int width = Constraints.constrainWidth(constraints, style.textAlign == 0 ? contentWidth(text) : text.getWidth());
        int height = Constraints.constrainHeight(constraints, text.getHeight());
        // The wrapped content is measured at exactly the text's size and placed at the origin.
        PlacedItem placed = measurable.measure(Constraints.fixed(width, height));
        return context.layout(width, height, CenterAlignment.INSTANCE, scope -> {
            ((PlacementScope) scope).place(placed, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void draw(ContentCanvasScope scope) {
        // Paints the layout from the last measure and nothing when there is none; the clip keeps
        // overflowing lines inside the node, and save and restore keep that clip off drawContent.
        StaticLayout text = layout;
        if (text != null) {
            scope.getCanvas().save();
            scope.getCanvas().clipRect(0f, 0f, scope.getWidth(), scope.getHeight());
            text.draw(scope.getCanvas());
            scope.getCanvas().restore();
        }
        scope.drawContent();
    }

    @Override
    public void applySemantics(SemanticsScope scope) {
        // Exposes the plain string, not the laid-out or ellipsized text, under the key "Text".
        scope.set("Text", text);
    }
}
