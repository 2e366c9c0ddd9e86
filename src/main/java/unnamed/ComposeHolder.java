/*
 * The content a host view composes: a composable lambda with a key, kept by the composer's own
 * ComposableLambdaImpl so that handing new content recomposes what ran the old.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeHolder implements ComposableLambda, Function2<Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    public final ComposableLambdaImpl lambda;

    public ComposeHolder(int key, Object block, boolean tracked) {
        this.key = key;
        this.tracked = tracked;
        this.lambda = ComposableLambdas.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invoke(composer, changed);
    }

    @Override
    public Object invoke(Object argument, Object composer, Object changed) {
        return lambda.invoke(argument, composer, changed);
    }
}
