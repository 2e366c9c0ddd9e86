/*
 * Resumes a suspended DraftStore load: invokeSuspend stores the result, sets the top bit of
 * stateFlags, and passes itself back to continueLoad, whose state lives in these fields.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class SuspendContinuation extends BaseContinuation {
    public Object resultValue;
    public int stateFlags;
    public final DraftStore owner;
    public LinkedHashSet pendingKeys;

    public SuspendContinuation(DraftStore store, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.stateFlags |= 0x80000000;
        return this.owner.continueLoad(null, null, this);
    }
}
