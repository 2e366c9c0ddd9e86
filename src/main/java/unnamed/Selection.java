/*
 * A selected range, from start to end: two selections are equal when both ends are, which is what
 * SelectionHolder compares before it tells its sink about a change.
 */
package unnamed;

public final class Selection {
    public final int start;
    public final int end;

    public Selection(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Selection)) {
            return false;
        }
        Selection selection = (Selection) other;
        return start == selection.start && end == selection.end;
    }

    @Override
    public int hashCode() {
        return 31 * start + end;
    }

    @Override
    public String toString() {
        return "Selection(start=" + start + ", end=" + end + ")";
    }
}
