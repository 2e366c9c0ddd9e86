/*
 * Remembers composable lambdas at call sites under a short name: i is
 * ComposableLambdas.rememberComposableLambda.
 */
package unnamed;

public final class in6 {
    private in6() {
    }

    public static ComposableLambdaImpl i(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberComposableLambda(key, block, composer);
    }
}
