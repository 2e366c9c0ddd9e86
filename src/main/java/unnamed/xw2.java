/*
 * The transform of a draw context: l is the m70 it acts on, whose canvas it clips, translates and
 * scales (C).
 */
package unnamed;

public final class xw2 {
    public final Object l;

    public xw2(m70 context) {
        this.l = context;
    }

    /** Scales what is drawn next by scaleX and scaleY around pivot (an offset packed as SizeValues packs it). */
    public void C(float scaleX, float scaleY, long pivot) {
        android.graphics.Canvas canvas = ((m70) l).n().a;
        float px = SizeValues.first(pivot);
        float py = SizeValues.second(pivot);
        canvas.translate(px, py);
        canvas.scale(scaleX, scaleY);
        canvas.translate(-px, -py);
    }
}
