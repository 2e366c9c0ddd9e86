/*
 * Remembers composable lambdas at call sites, under the name the dialog screens call it by: remember
 * is ComposableLambdas.rememberComposableLambda, as LambdaHolders.remember is.
 */
package unnamed;

public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static ComposableLambdaImpl remember(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberComposableLambda(key, block, composer);
    }
}
