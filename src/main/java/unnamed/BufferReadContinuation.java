/*
 * Keeps the suspended state of JsonFieldReader.read between resumptions: the pending result, the
 * label flags and the store and buffer locals. invokeSuspend records the resumed value, marks the
 * resume in flags and re-enters read with null arguments, so read takes its state from this
 * object.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Continuation state of {@link JsonFieldReader#read}.
 */
public final class BufferReadContinuation extends sh0 {

    public int flags;

    public Object result;

    public ResourceStore store;

    public ByteBuffer buffer;

    public BufferReadContinuation(rh0 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells read that it is resuming rather than starting fresh.
        this.flags |= Integer.MIN_VALUE;
        return JsonFieldReader.read(null, null, this);
    }
}
