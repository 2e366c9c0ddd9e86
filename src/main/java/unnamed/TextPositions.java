/*
 * The paragraph around an offset of a text: start is where the paragraph holding offset begins
 * (just after the line feed before it), end where it stops (at the next line feed, or the text's end).
 */
package unnamed;

public final class TextPositions {
    private TextPositions() {
    }

    public static int start(String text, int offset) {
        return offset <= 0 ? 0 : text.lastIndexOf('\n', offset - 1) + 1;
    }

    public static int end(String text, int offset) {
        int index = text.indexOf('\n', offset);
        return index < 0 ? text.length() : index;
    }
}
