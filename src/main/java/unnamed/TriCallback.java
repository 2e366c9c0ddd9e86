/*
 * A composable lambda with one argument before the composer, under the name some screen fragments
 * give it: the same thing as ComposableLambda, invoke(argument, composer, changed).
 */
package unnamed;

public interface TriCallback extends ComposableLambda {
}
