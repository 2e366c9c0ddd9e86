/*
 * The key input of a text field: its state a, selection manager b, whether it is single-line (e),
 * its undo history h, value callback j and ime action k. a applies a batch of edit commands through
 * the edit processor and hands the result to the input session, if one is open, and to j.
 */
package unnamed;

import java.util.List;

public final class vk5 {
    public final jp2 a;
    public final TextFieldSelectionManager b;
    public final boolean e;
    public final dw5 h;
    public final mh1 j;
    public final int k;
    private final g02 processor;
    public am5 session;

    public vk5(jp2 state, TextFieldSelectionManager selectionManager, g02 processor, boolean singleLine, dw5 undoManager, mh1 onValueChange, int imeAction) {
        this.a = state;
        this.b = selectionManager;
        this.processor = processor;
        this.e = singleLine;
        this.h = undoManager;
        this.j = onValueChange;
        this.k = imeAction;
    }

    public void a(List commands) {
        TextFieldValue value = processor.L(commands);
        if (session != null) {
            session.a(null, value);
        }
        j.G(value);
    }
}
