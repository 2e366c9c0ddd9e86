/*
 * The selection manager of a text field: it holds the field's value (l), whether it is editable
 * (h()), its visual transformation f (a PasswordVisualTransformation hides the text, so it can't be cut or copied), the
 * clipboard h, and x, whether the clipboard holds text to paste. a copies the selection, c cuts it
 * and o pastes over it, each handing the new value to the field's callback; selectAll selects the
 * whole text.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

public final class TextFieldSelectionManager {
    public TextFieldValue value = new TextFieldValue(new vj(""), 0L, null);
    public mh1 onValueChange;
    public boolean editable = true;
    public Object f;
    public ClipboardManager h;
    public final MutableState x = new MutableState(Boolean.FALSE);
    /** Opens the platform's autofill for the field (set by the host view), or null. */
    public Runnable autofill;

    public TextFieldValue l() {
        return value;
    }

    public boolean h() {
        return editable;
    }

    private void update(TextFieldValue newValue) {
        value = newValue;
        if (onValueChange != null) {
            onValueChange.G(newValue);
        }
    }

    private String selectedText() {
        long selection = value.b;
        return value.a.l.substring(qm5.f(selection), qm5.e(selection));
    }

    /** Refreshes x from the clipboard. */
    public void refreshClipboard() {
        x.setValue(h != null && h.hasPrimaryClip() && h.getPrimaryClip().getItemCount() > 0);
    }

    public void a(boolean cancelSelection) {
        long selection = value.b;
        if (qm5.c(selection) || h == null || f instanceof PasswordVisualTransformation) {
            return;
        }
        h.setPrimaryClip(ClipData.newPlainText("text", selectedText()));
        refreshClipboard();
        if (cancelSelection) {
            int cursor = qm5.e(selection);
            update(TextFieldValue.a(value, null, TextRangeUtils.create(cursor, cursor), 5));
        }
    }

    public void c() {
        long selection = value.b;
        if (qm5.c(selection) || h == null || !h() || f instanceof PasswordVisualTransformation) {
            return;
        }
        h.setPrimaryClip(ClipData.newPlainText("text", selectedText()));
        refreshClipboard();
        String text = value.a.l;
        int start = qm5.f(selection);
        String remaining = text.substring(0, start) + text.substring(qm5.e(selection));
        update(new TextFieldValue(new vj(remaining), TextRangeUtils.create(start, start), null));
    }

    public void o() {
        if (!h() || h == null || !h.hasPrimaryClip() || h.getPrimaryClip().getItemCount() == 0) {
            return;
        }
        CharSequence clip = h.getPrimaryClip().getItemAt(0).getText();
        if (clip == null) {
            return;
        }
        long selection = value.b;
        String text = value.a.l;
        int start = qm5.f(selection);
        String pasted = text.substring(0, start) + clip + text.substring(qm5.e(selection));
        int cursor = start + clip.length();
        update(new TextFieldValue(new vj(pasted), TextRangeUtils.create(cursor, cursor), null));
    }

    public void selectAll() {
        update(TextFieldValue.a(value, null, TextRangeUtils.create(0, value.a.l.length()), 5));
    }
}
