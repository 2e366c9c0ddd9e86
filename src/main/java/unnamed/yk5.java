/*
 * A text field's selection being moved by key commands: it starts from the field's value h (text g,
 * selection f) and the last layout (i, and its result c, both null before the first layout), and
 * each call moves f. i and m move one character left and right, d and e find the next and previous
 * word start, j and l move by paragraph, o and n to the line's start and end, g by lines and h by
 * pages of the layout. q sets the selection, p keeps the original start so the move selects, and a
 * gives the edit that deletes the selection, or else the one the command makes.
 */
package unnamed;

import android.text.Layout;

import java.text.BreakIterator;
import java.util.Collections;
import java.util.List;

public final class yk5 {
    public final fm5 c;
    public final pm5 e;
    public long f;
    public final vj g;
    public final TextFieldValue h;
    public final gm5 i;

    public yk5(TextFieldValue value, gm5 layout, pm5 state) {
        this.h = value;
        this.g = value.a;
        this.f = value.b;
        this.i = layout;
        this.c = layout != null ? layout.a : null;
        this.e = state;
    }

    private int end() {
        return qm5.d(f);
    }

    public void q(int start, int end) {
        f = TextRangeUtils.create(start, end);
    }

    private void setCursor(int offset) {
        q(offset, offset);
    }

    /** Whether the text at the cursor runs left to right (true without a layout). */
    public boolean f() {
        if (c == null) {
            return true;
        }
        Layout layout = c.b.a;
        int line = layout.getLineForOffset(end());
        return layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT;
    }

    /** The offset of the character boundary before the cursor, or -1 at the start. */
    public int precedingCharacter() {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(g.l);
        int end = end();
        if (end <= 0) {
            return -1;
        }
        int offset = iterator.preceding(end);
        return offset == BreakIterator.DONE ? -1 : offset;
    }

    /** The offset of the character boundary after the cursor, or -1 at the end. */
    public int nextCharacter() {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(g.l);
        int end = end();
        if (end >= g.l.length()) {
            return -1;
        }
        int offset = iterator.following(end);
        return offset == BreakIterator.DONE ? -1 : offset;
    }

    public void i() {
        e.a = null;
        if (g.l.length() > 0) {
            int offset = f() ? precedingCharacter() : nextCharacter();
            if (offset != -1) {
                setCursor(offset);
            }
        }
    }

    public void m() {
        e.a = null;
        if (g.l.length() > 0) {
            int offset = f() ? nextCharacter() : precedingCharacter();
            if (offset != -1) {
                setCursor(offset);
            }
        }
    }

    private boolean isWordChar(int offset) {
        return offset >= 0 && offset < g.l.length() && Character.isLetterOrDigit(g.l.charAt(offset));
    }

    /** The end of the word after the cursor, or null without a layout. */
    public Integer d() {
        if (c == null) {
            return null;
        }
        String text = g.l;
        int offset = end();
        while (offset < text.length() && !isWordChar(offset)) {
            offset++;
        }
        while (offset < text.length() && isWordChar(offset)) {
            offset++;
        }
        return offset;
    }

    /** The start of the word before the cursor, or null without a layout. */
    public Integer e() {
        if (c == null) {
            return null;
        }
        int offset = end();
        while (offset > 0 && !isWordChar(offset - 1)) {
            offset--;
        }
        while (offset > 0 && isWordChar(offset - 1)) {
            offset--;
        }
        return offset;
    }

    private int paragraphEnd(int from) {
        int index = g.l.indexOf('\n', from);
        return index < 0 ? g.l.length() : index;
    }

    private int paragraphStart(int from) {
        int index = from <= 0 ? -1 : g.l.lastIndexOf('\n', from - 1);
        return index + 1;
    }

    public void j() {
        e.a = null;
        if (g.l.length() > 0) {
            int max = qm5.e(f);
            int end = paragraphEnd(max);
            if (end == max && end != g.l.length()) {
                end = paragraphEnd(end + 1);
            }
            setCursor(end);
        }
    }

    public void l() {
        e.a = null;
        if (g.l.length() > 0) {
            int min = qm5.f(f);
            int start = paragraphStart(min);
            if (start == min && start != 0) {
                start = paragraphStart(start - 1);
            }
            setCursor(start);
        }
    }

    /** The start of the cursor's line in the layout, or null without one. */
    public Integer lineStart() {
        if (c == null) {
            return null;
        }
        Layout layout = c.b.a;
        return layout.getLineStart(layout.getLineForOffset(end()));
    }

    /** The end of the cursor's line in the layout (before a line break), or null without one. */
    public Integer lineEnd() {
        if (c == null) {
            return null;
        }
        Layout layout = c.b.a;
        int line = layout.getLineForOffset(end());
        int lineEnd = layout.getLineEnd(line);
        if (lineEnd > layout.getLineStart(line) && lineEnd <= g.l.length() && g.l.charAt(lineEnd - 1) == '\n') {
            lineEnd--;
        }
        return lineEnd;
    }

    public void o() {
        e.a = null;
        Integer start = lineStart();
        if (g.l.length() > 0 && start != null) {
            setCursor(start);
        }
    }

    public void n() {
        e.a = null;
        Integer end = lineEnd();
        if (g.l.length() > 0 && end != null) {
            setCursor(end);
        }
    }

    /** The offset the cursor reaches moving by lines in the layout, keeping its x in e.a. */
    public int g(fm5 layoutResult, int lines) {
        Layout layout = layoutResult.b.a;
        int end = end();
        if (e.a == null) {
            e.a = layout.getPrimaryHorizontal(end);
        }
        int targetLine = layout.getLineForOffset(end) + lines;
        if (targetLine < 0) {
            return 0;
        }
        if (targetLine >= layout.getLineCount()) {
            return g.l.length();
        }
        return layout.getOffsetForHorizontal(targetLine, e.a);
    }

    /** The offset the cursor reaches moving by pages (the laid-out height) in the layout. */
    public int h(gm5 layout, int pages) {
        fm5 result = layout.a;
        Layout lines = result.b.a;
        int end = end();
        float x = lines.getPrimaryHorizontal(end);
        int pageHeight = (int) (result.c & 0xffffffffL);
        int y = lines.getLineTop(lines.getLineForOffset(end)) + pageHeight * pages;
        if (y < 0) {
            return 0;
        }
        if (y >= lines.getHeight()) {
            return g.l.length();
        }
        return lines.getOffsetForHorizontal(lines.getLineForVertical(y), x);
    }

    /** Keeps the selection's original start, so the move just made extends the selection. */
    public void p() {
        if (g.l.length() > 0) {
            f = TextRangeUtils.create(qm5.g(h.b), qm5.d(f));
        }
    }

    /** Deletes the selection when there is one, else the edit the command makes (null: none). */
    public List a(mh1 command) {
        if (!qm5.c(f)) {
            return Collections.singletonList(new fa0("", 0));
        }
        Object edit = command.G(this);
        return edit == null ? null : Collections.singletonList(edit);
    }
}
