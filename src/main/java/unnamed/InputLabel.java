/*
 * A text field's label: the label text.
 */
package unnamed;

public final class InputLabel implements ph1 {
    public final String label;
    public final int kind;

    public InputLabel(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The label text is drawn with PanelKit.text and a null style argument; kind plays no part
        // in drawing.
        PanelKit.text((Composer) composer, label, null);
        return kotlin.Unit.INSTANCE;
    }
}
