/*
 * One end of a range (o17): m lies below every value and l above every value. c orders two ends,
 * a writes an end as a range's lower bound ("(-∞") and b as its upper bound ("+∞)").
 */
package unnamed;

import java.io.Serializable;

public final class s07 implements Serializable {
    /** Below every value: the lower end of the range of all values. */
    public static final s07 m = new s07(-1);
    /** Above every value: the upper end of the range of all values. */
    public static final s07 l = new s07(1);

    /** -1 for the end below everything, 1 for the end above everything. */
    private final int side;

    private s07(int side) {
        this.side = side;
    }

    /** Negative when this end lies below other, 0 for the same end, positive when above. */
    public int c(s07 other) {
        return Integer.compare(this.side, other.side);
    }

    /** Writes this end as the lower bound of a range: an open bracket and the infinity. */
    public void a(StringBuilder sb) {
        sb.append('(').append(this.side < 0 ? "-\u221e" : "+\u221e");
    }

    /** Writes this end as the upper bound of a range: the infinity and a closing bracket. */
    public void b(StringBuilder sb) {
        sb.append(this.side > 0 ? "+\u221e" : "-\u221e").append(')');
    }

    /** A deserialized end is the shared instance of its side, so o17's identity checks hold. */
    private Object readResolve() {
        return this.side < 0 ? m : l;
    }
}
