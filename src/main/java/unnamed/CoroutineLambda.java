/*
 * The copy's suspend lambda under the name some bodies extend: a SuspendLambda of the given arity
 * (its completion included) bound to its completion.
 */
package unnamed;

public abstract class CoroutineLambda extends SuspendLambda {
    public CoroutineLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
