/*
 * The selection manager of a text field: it holds the field's value, whether it is editable, its
 * visualTransformation (a PasswordVisualTransformation hides the text, so it can't be cut or
 * copied), the clipboard, and clipboardHasText, whether the clipboard holds text to paste. copy
 * copies the selection, cut cuts it and paste pastes over it, each handing the new value to the
 * field's callback; selectAll selects the whole text.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

public final class TextFieldSelectionManager {
    public TextFieldValue value = new TextFieldValue(new vj(""), 0L, null);
    public mh1 onValueChange;
    public boolean editable = true;
    public Object visualTransformation;
    public ClipboardManager clipboard;
    public final MutableState clipboardHasText = new MutableState(Boolean.FALSE);
    /** Opens the platform's autofill for the field (set by the host view), or null. */
    public Runnable autofill;

    public TextFieldValue value() {
        return value;
    }

    public boolean isEditable() {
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

    /** Refreshes clipboardHasText from the clipboard. */
    public void refreshClipboard() {
        clipboardHasText.setValue(clipboard != null && clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0);
    }

    public void copy(boolean cancelSelection) {
        long selection = value.b;
        if (qm5.c(selection) || clipboard == null || visualTransformation instanceof PasswordVisualTransformation) {
            return;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("text", selectedText()));
        refreshClipboard();
        if (cancelSelection) {
            int cursor = qm5.e(selection);
            update(TextFieldValue.a(value, null, TextRangeUtils.create(cursor, cursor), 5));
        }
    }

    public void cut() {
        long selection = value.b;
        if (qm5.c(selection) || clipboard == null || !isEditable() || visualTransformation instanceof PasswordVisualTransformation) {
            return;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("text", selectedText()));
        refreshClipboard();
        String text = value.a.l;
        int start = qm5.f(selection);
        String remaining = text.substring(0, start) + text.substring(qm5.e(selection));
        update(new TextFieldValue(new vj(remaining), TextRangeUtils.create(start, start), null));
    }

    public void paste() {
        if (!isEditable() || clipboard == null || !clipboard.hasPrimaryClip() || clipboard.getPrimaryClip().getItemCount() == 0) {
            return;
        }
        CharSequence clip = clipboard.getPrimaryClip().getItemAt(0).getText();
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
