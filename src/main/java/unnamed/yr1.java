/*
 * The position of a horizontal ruler made from others: z06's merge over their y positions (mode 0
 * the innermost top edge, mode 1 the innermost bottom edge).
 */
package unnamed;

public final class yr1 extends z06 {
    public yr1(zr1[] rulers, int mode) {
        super(rulers, mode);
    }
}
