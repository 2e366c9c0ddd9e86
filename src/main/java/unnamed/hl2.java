/*
 * How the items of a grid fall into lines: each line has f slots, each item takes the slots its
 * span says (at least one, at most f), and an item that does not fit in what is left of a line
 * starts the next one. c gives a line (its first item and the items' spans), g an item's span.
 * The first item of each line found is remembered, so later lines are found from the last one.
 */
package unnamed;

import java.util.ArrayList;

public final class hl2 {
    public final int f;
    public final int itemCount;
    /** The span an item asks for, by index (an Integer). */
    public final mh1 spanOf;
    private final ArrayList<Integer> lineStarts = new ArrayList<>();

    public hl2(int slotsPerLine, int itemCount, mh1 spanOf) {
        this.f = slotsPerLine;
        this.itemCount = itemCount;
        this.spanOf = spanOf;
        this.lineStarts.add(0);
    }

    public int g(int index) {
        int span = ((Number) this.spanOf.G(index)).intValue();
        return Math.max(1, Math.min(span, this.f));
    }

    public uf1 c(Integer lineIndex) {
        int line = lineIndex;
        while (this.lineStarts.size() <= line) {
            int start = this.lineStarts.get(this.lineStarts.size() - 1);
            this.lineStarts.add(start + lineItems(start).size());
        }
        int first = this.lineStarts.get(line);
        return new uf1(first, lineItems(first));
    }

    // The spans of the items of the line that starts at item first.
    private ArrayList<um1> lineItems(int first) {
        ArrayList<um1> spans = new ArrayList<>();
        int used = 0;
        for (int index = first; index < this.itemCount; index++) {
            int span = g(index);
            if (used + span > this.f) {
                break;
            }
            spans.add(new um1(span));
            used += span;
        }
        return spans;
    }
}
