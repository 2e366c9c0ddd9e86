/*
 * Remembers composable lambdas at call sites: remember is ComposableLambdas.rememberComposableLambda.
 */
package unnamed;

public final class LambdaHolders {
    private LambdaHolders() {
    }

    public static ComposableLambdaImpl remember(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberComposableLambda(key, block, composer);
    }
}
