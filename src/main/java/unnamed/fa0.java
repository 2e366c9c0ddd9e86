/*
 * The commit-text edit: a replaces the composing range, or else the selection, with its text and
 * puts the cursor relative to it: b above 0 counts from the end of the new text (1 is right after
 * it), 0 or below from its start.
 */
package unnamed;

public final class fa0 implements EditCommand {
    public final String a;
    public final int b;

    public fa0(String text, int newCursorPosition) {
        this.a = text;
        this.b = newCursorPosition;
    }

    @Override
    public void apply(g02.Buffer buffer) {
        int start;
        int end;
        if (buffer.compositionStart >= 0) {
            start = buffer.compositionStart;
            end = buffer.compositionEnd;
        } else {
            start = buffer.selectionStart;
            end = buffer.selectionEnd;
        }
        buffer.replace(start, end, a);
        int cursor = b > 0 ? start + a.length() + b - 1 : start + b;
        cursor = Math.max(0, Math.min(cursor, buffer.text.length()));
        buffer.setSelection(cursor, cursor);
    }

    @Override
    public String toString() {
        return "CommitTextCommand(text='" + a + "', newCursorPosition=" + b + ")";
    }
}
