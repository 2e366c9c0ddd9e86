/*
 * The copy's continuation frame under its other name: a BaseContinuation, so frames declared on
 * either name are resumed like a compiled suspend function's.
 */
package unnamed;

public abstract class sh0 extends BaseContinuation {
    public sh0(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
