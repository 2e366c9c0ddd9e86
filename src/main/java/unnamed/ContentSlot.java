/*
 * Content handed to a composable to emit: a composable lambda run as invoke(composer, changed),
 * or, for content that takes one argument, as render(argument, composer, changed). The lambdas
 * ComposableLambdas makes are content slots.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ContentSlot extends ComposableLambda, Function2<Object, Object, Object> {
    /** Runs the content with its one argument. */
    default Object render(Object argument, Composer composer, int changed) {
        return invoke(argument, composer, Integer.valueOf(changed));
    }
}
