/*
 * A Kotlin function of any arity, as the copy types a field that holds either a composable lambda
 * (ub0) or a one-argument callback (mh1): both are xh1s.
 */
package unnamed;

public interface xh1 extends kotlin.Function<Object> {
}
