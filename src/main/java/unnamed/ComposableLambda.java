/*
 * A composable lambda with one argument before the composer: invoke(argument, composer, changed).
 * Content blocks for rows, columns and list items implement it; the lambdas made by
 * ComposableLambdas also take the two-argument form (composer, changed).
 */
package unnamed;

public interface ComposableLambda {
    Object invoke(Object argument, Object composer, Object changed);
}
