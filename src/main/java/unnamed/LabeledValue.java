/*
 * Holds a text label and a depth; when a label is wrapped, its text goes in parentheses and its
 * depth goes up by one.
 */
package unnamed;

public final class LabeledValue {
    public String label;
    public int depth;

    public LabeledValue(String text, int depth, int flags) {
        // Bit 2 of flags forces depth to 0, and this path never wraps.
        this((flags & 2) != 0 ? 0 : depth, text, false);
    }

    public LabeledValue(int depth, String text, boolean wrapped) {
        this.label = wrapped ? HashCodes.concat("(", text, ')') : text;
        this.depth = wrapped ? depth + 1 : depth;
    }

    public LabeledValue() {
    }
}
