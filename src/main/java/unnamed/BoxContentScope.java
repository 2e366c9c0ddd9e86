/*
 * Content a box places over what it already holds: a composable lambda of one argument (the
 * action the placed content runs, such as closing it), run as place(argument, composer, changed).
 * The lambdas ComposableLambdas makes are such content.
 */
package unnamed;

public interface BoxContentScope extends ComposableLambda {
    /** Emits the content with its argument. */
    default Object place(Object argument, Composer composer, int changed) {
        return invoke(argument, composer, Integer.valueOf(changed));
    }
}
