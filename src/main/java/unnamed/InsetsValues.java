/*
 * Immutable four-int value with equality over all four fields and a matching hash.
 */
package unnamed;

public final class InsetsValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares fields in order and stops at the first mismatch; any object that is not an
        // InsetsValues, including null, is unequal.
        return !(obj instanceof InsetsValues) ? false : ((InsetsValues) obj).left == this.left ? ((InsetsValues) obj).top == this.top ? ((InsetsValues) obj).right == this.right ? ((InsetsValues) obj).bottom == this.bottom : false : false : false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in left, top, right, bottom order. For example, (1,
        // 2, 3, 4) gives ((1*31+2)*31+3)*31+4 = 31810, while (2, 1, 3, 4) gives 60640.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public final String toString() {
        return Checks.p(new StringBuilder("InsetsValues(left=").append(this.left).append(", top=").append(this.top).append(", right=")
                .append(this.right).append(", bottom="), this.bottom, ')');
    }
}
