/*
 * The deleting key commands of a text field as edits of a moving selection (yk5): by the command's
 * ordinal, 20 deletes the character before the cursor, 21 the one after, 22 the word before, 23 the
 * word after, 24 back to the line start and 25 on to the line end. G gives the edit, or null when
 * there is nothing to delete.
 */
package unnamed;

public final class q25 implements mh1 {
    public final int kind;

    public q25(int kind) {
        this.kind = kind;
    }

    private static Object before(int cursor, Integer offset) {
        return offset == null || offset < 0 ? null : new DeleteSurroundingCommand(cursor - offset, 0);
    }

    private static Object after(int cursor, Integer offset) {
        return offset == null || offset < 0 ? null : new DeleteSurroundingCommand(0, offset - cursor);
    }

    @Override
    public Object G(Object input) {
        yk5 selection = (yk5) input;
        int cursor = qm5.d(selection.f);
        switch (kind) {
            case 20:
                return before(cursor, selection.precedingCharacter());
            case 21:
                return after(cursor, selection.nextCharacter());
            case 22:
                return before(cursor, selection.e());
            case 23:
                return after(cursor, selection.d());
            case 24:
                return before(cursor, selection.lineStart());
            default:
                return after(cursor, selection.lineEnd());
        }
    }
}
