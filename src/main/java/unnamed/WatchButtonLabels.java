/*
 * The selected watch section's button label, made once: Check connection
 * (the first commit's ActionLambda2 kind 14).
 */
package unnamed;

public final class WatchButtonLabels {
    public static final ComposableLambdaImpl checkConnectionLabel = new ComposableLambdaImpl(393540303, false, new ActionLambda2(14));

    private WatchButtonLabels() {
    }
}
