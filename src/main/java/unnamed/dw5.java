/*
 * The undo history of a text field: a the undo stack and b the redo stack (hp5 links holding TextFieldValue
 * values, newest first), c the number of characters the undo stack holds. a records a value:
 * one equal to the newest is skipped, one with the same text replaces it, any other is pushed,
 * which clears the redo stack; when more than the limit of characters are held, the oldest goes.
 */
package unnamed;

public final class dw5 {
    public hp5 a;
    public hp5 b;
    public int c;
    private final int maxStoredCharacters;

    public dw5(int maxStoredCharacters) {
        this.maxStoredCharacters = maxStoredCharacters;
    }

    public void a(TextFieldValue value) {
        hp5 head = a;
        if (head != null) {
            TextFieldValue newest = (TextFieldValue) head.m;
            if (newest.equals(value)) {
                return;
            }
            if (newest.a.l.equals(value.a.l)) {
                a = new hp5(4, head.l, value);
                return;
            }
        }
        a = new hp5(4, head, value);
        b = null;
        c += value.a.l.length();
        if (c > maxStoredCharacters) {
            removeOldest();
        }
    }

    private void removeOldest() {
        hp5 head = a;
        if (head == null || head.l == null) {
            return;
        }
        // Rebuild the stack without its last (oldest) link.
        java.util.ArrayList<Object> values = new java.util.ArrayList<>();
        for (hp5 link = head; link.l != null; link = (hp5) link.l) {
            values.add(link.m);
        }
        hp5 oldest = head;
        while (oldest.l != null) {
            oldest = (hp5) oldest.l;
        }
        c -= ((TextFieldValue) oldest.m).a.l.length();
        hp5 rebuilt = null;
        for (int index = values.size() - 1; index >= 0; index--) {
            rebuilt = new hp5(4, rebuilt, values.get(index));
        }
        a = rebuilt;
    }
}
