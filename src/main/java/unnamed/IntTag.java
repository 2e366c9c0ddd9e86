/*
 * Boxes an int. ZERO to THREE are shared instances, and because equals is not overridden, two tags
 * match only by reference.
 */
package unnamed;

public final class IntTag {
    public static final IntTag ZERO;
    public static final IntTag ONE;
    public static final IntTag TWO;
    public static final IntTag THREE;

    static {
        ZERO = new IntTag(0);
        ONE = new IntTag(1);
        TWO = new IntTag(2);
        THREE = new IntTag(3);
    }

    public final int value;

    public IntTag(int n) {
        this.value = n;
    }
}
