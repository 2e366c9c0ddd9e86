/*
 * A selection container: its texts are w73 children ordered by selectableId. n works out a child's
 * part of a selection once its text is laid out.
 */
package unnamed;

public final class v63 {
    /**
     * Sets child's highlight to the outline of the characters of its laid-out text that selection
     * covers, within start to end: all of them for a child between the selection's two ends, from or
     * to the offset of an end that lies in the child, none for a child outside.
     */
    public static void n(w73 child, rf4 selection, kf4 text, int start, int end) {
        qf4 first = selection.c ? selection.b : selection.a;
        qf4 last = selection.c ? selection.a : selection.b;
        if (child.selectableId < first.c || child.selectableId > last.c) {
            child.highlight = null;
            return;
        }
        int from = child.selectableId == first.c ? Math.max(start, Math.min(first.b, end)) : start;
        int to = child.selectableId == last.c ? Math.max(start, Math.min(last.b, end)) : end;
        child.highlight = from < to ? text.f.i(from, to) : null;
    }
}
