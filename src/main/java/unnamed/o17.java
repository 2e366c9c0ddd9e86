/*
 * Immutable, serializable pair of s07 bounds, k as lower and l as upper, with equality, hashing
 * and a "lower..upper" text form built from both bounds.
 */
package unnamed;

import java.io.Serializable;

public final class o17 implements Serializable {

    public static final o17 m = new o17(s07.m, s07.l);

    public final s07 k;
    public final s07 l;

    public o17(s07 lower, s07 upper) {
        k = lower;
        l = upper;
        // The pair is kept only when lower.c(upper) is zero or negative, lower is not s07.l and
        // upper is not s07.m. Otherwise the message is built the same way as toString and passed
        // to ThrowHelper.
        if (lower.c(upper) <= 0 && lower != s07.l && upper != s07.m) {
            return;
        }
        StringBuilder sb = new StringBuilder(16);
        lower.a(sb);
        sb.append("..");
        upper.b(sb);
        String message = "Invalid range: " + sb;
        ThrowHelper.throwIllegalArgumentMessage(message);
        throw null;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof o17 that)) {
            return false;
        }
        return k.equals(that.k) && l.equals(that.l);
    }

    public final int hashCode() {
        return l.hashCode() + (k.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder(16);
        k.a(sb);
        sb.append("..");
        l.b(sb);
        return sb.toString();
    }
}
