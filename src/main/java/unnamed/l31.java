/*
 * The copy's empty coroutine context under the name ui1 gives it: k is EmptyExecContext.INSTANCE,
 * the one empty context, so a context reset to l31.k holds no element.
 */
package unnamed;

public interface l31 extends xi0 {
    l31 k = EmptyExecContext.INSTANCE;
}
