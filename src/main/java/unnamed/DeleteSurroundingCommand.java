/*
 * The delete-around-the-cursor edit: removes up to after characters following the selection and up
 * to before characters preceding it, leaving the selection itself.
 */
package unnamed;

public final class DeleteSurroundingCommand implements EditCommand {
    public final int before;
    public final int after;

    public DeleteSurroundingCommand(int before, int after) {
        if (before < 0 || after < 0) {
            throw new IllegalArgumentException("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + before + " and " + after + " respectively.");
        }
        this.before = before;
        this.after = after;
    }

    @Override
    public void apply(g02.Buffer buffer) {
        int end = buffer.selectionEnd;
        buffer.replace(end, Math.min(buffer.text.length(), end + after), "");
        int start = buffer.selectionStart;
        buffer.replace(Math.max(0, start - before), start, "");
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + before + ", lengthAfterCursor=" + after + ")";
    }
}
