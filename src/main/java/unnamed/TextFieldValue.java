/*
 * The value of a text field: its text a, its selection b (a packed qm5 range, kept inside the text)
 * and the range c the input method is still composing, or null.
 */
package unnamed;

import java.util.Objects;

public final class TextFieldValue {
    public final vj a;
    public final long b;
    public final qm5 c;

    public TextFieldValue(vj text, long selection, qm5 composition) {
        this.a = text;
        int length = text.l.length();
        int start = Math.max(0, Math.min(qm5.g(selection), length));
        int end = Math.max(0, Math.min(qm5.d(selection), length));
        this.b = TextRangeUtils.create(start, end);
        this.c = composition;
    }

    /** copy with defaults: mask bit 1 keeps the text, 2 the selection, 4 the composition. */
    public static TextFieldValue a(TextFieldValue value, vj text, long selection, int mask) {
        vj newText = (mask & 1) != 0 ? value.a : text;
        long newSelection = (mask & 2) != 0 ? value.b : selection;
        qm5 composition = (mask & 4) != 0 ? value.c : null;
        return new TextFieldValue(newText, newSelection, composition);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue o = (TextFieldValue) other;
        return o.b == b && o.a.equals(a) && Objects.equals(o.c, c);
    }

    @Override
    public int hashCode() {
        return (a.hashCode() * 31 + Long.hashCode(b)) * 31 + Objects.hashCode(c);
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + a.l + "', selection=" + new qm5(b) + ", composition=" + c + ")";
    }
}
