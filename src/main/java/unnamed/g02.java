/*
 * The edit processor of a text field: it holds the field's current value in an editing buffer, and
 * L applies a batch of edit commands to it and gives the value that results. reset takes the value
 * the field shows when it changed from outside (the field was given a new value).
 */
package unnamed;

import java.util.List;

public final class g02 {
    /** Text, selection and composing range being edited (-1: nothing composing). */
    public static final class Buffer {
        public final StringBuilder text;
        public int selectionStart;
        public int selectionEnd;
        public int compositionStart = -1;
        public int compositionEnd = -1;

        Buffer(TextFieldValue value) {
            text = new StringBuilder(value.a.l);
            selectionStart = qm5.f(value.b);
            selectionEnd = qm5.e(value.b);
            if (value.c != null) {
                compositionStart = qm5.f(value.c.a);
                compositionEnd = qm5.e(value.c.a);
            }
        }

        /** Replaces start..end with text; the selection collapses after it, composing ends. */
        public void replace(int start, int end, String replacement) {
            text.replace(start, end, replacement);
            int cursor = start + replacement.length();
            selectionStart = cursor;
            selectionEnd = cursor;
            compositionStart = -1;
            compositionEnd = -1;
        }

        public void setSelection(int start, int end) {
            selectionStart = Math.min(start, end);
            selectionEnd = Math.max(start, end);
        }
    }

    private TextFieldValue value;

    public g02(TextFieldValue initial) {
        this.value = initial;
    }

    public void reset(TextFieldValue value) {
        this.value = value;
    }

    public TextFieldValue L(List commands) {
        Buffer buffer = new Buffer(value);
        for (Object command : commands) {
            ((EditCommand) command).apply(buffer);
        }
        qm5 composition = buffer.compositionStart < 0 ? null
                : new qm5(TextRangeUtils.create(buffer.compositionStart, buffer.compositionEnd));
        value = new TextFieldValue(new vj(buffer.text.toString()), TextRangeUtils.create(buffer.selectionStart, buffer.selectionEnd), composition);
        return value;
    }
}
