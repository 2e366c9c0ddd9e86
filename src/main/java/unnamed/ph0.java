/*
 * The divider item's sizes in dp (ComposableSwitchLambda kind 0): f the line's thickness (the
 * 1 dp Dividers draws by default), g the space kept above and below it.
 */
package unnamed;

public final class ph0 {
    public static final float f = 1.0f;
    public static final float g = 8.0f;

    private ph0() {
    }
}
