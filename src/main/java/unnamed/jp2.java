/*
 * The state a text field keeps between compositions: its last layout (d), the ranges to highlight
 * (A, for example a search hit) and being composed (B), as qm5 values (collapsed: none), the paint
 * y and colour z its selection is drawn with, and x, its keyboard actions. s and t tell whether
 * the field has focus and whether a pointer is over it; while either holds, its highlight is drawn.
 */
package unnamed;

public final class jp2 {
    public final MutableState A = new MutableState(new qm5(0L));
    public final MutableState B = new MutableState(new qm5(0L));
    public final MutableState s = new MutableState(Boolean.FALSE);
    public final MutableState t = new MutableState(Boolean.FALSE);
    public final vb y = new vb();
    public long z;
    public final fi0 x = new fi0();
    private gm5 layout;

    public jp2(long selectionColor) {
        this.z = selectionColor;
    }

    public gm5 d() {
        return layout;
    }

    public void setLayout(gm5 layout) {
        this.layout = layout;
    }
}
