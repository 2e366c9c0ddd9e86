/*
 * The copy's continuation frame for a suspend block started directly (o32 is one): a
 * BaseContinuation, so its invokeSuspend is resumed like a compiled suspend function's.
 */
package unnamed;

public abstract class x74 extends BaseContinuation {
    public x74(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
