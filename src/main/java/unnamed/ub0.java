/*
 * A composable lambda as the renamed files build it: new ub0(key, block, tracked). It is the
 * project's ComposableLambdaImpl, the arguments given in that order.
 */
package unnamed;

public class ub0 extends ComposableLambdaImpl implements xh1 {
    public ub0(int key, Object block, boolean tracked) {
        super(key, tracked, block);
    }
}
