/*
 * One styled range of an annotated string: the item a (a style or annotation) over the offsets b
 * (start) to c (end).
 */
package unnamed;

import java.util.Objects;

public final class uj {
    public final Object a;
    public final int b;
    public final int c;

    public uj(int start, int end, Object item) {
        this.a = item;
        this.b = start;
        this.c = end;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof uj)) {
            return false;
        }
        uj o = (uj) other;
        return Objects.equals(o.a, a) && o.b == b && o.c == c;
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(a) * 31 + b) * 31 + c;
    }

    @Override
    public String toString() {
        return "Range(item=" + a + ", start=" + b + ", end=" + c + ")";
    }
}
