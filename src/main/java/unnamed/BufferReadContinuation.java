/*
 * Keeps the suspended state of ktor's ByteReadChannel.readAvailable(ByteBuffer) between resumptions: the pending result, the
 * label flags and the store and buffer locals. invokeSuspend records the resumed value, marks the
 * resume in flags and re-enters readAvailable with null arguments, so it takes its state from this
 * object.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Continuation state of {@link io.ktor.utils.io.ByteReadChannelOperations_jvmKt#readAvailable}.
 */
public final class BufferReadContinuation extends sh0 {

    public int flags;

    public Object result;

    public io.ktor.utils.io.ByteReadChannel store;

    public ByteBuffer buffer;

    public BufferReadContinuation(rh0 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells readAvailable that it is resuming rather than starting fresh.
        this.flags |= Integer.MIN_VALUE;
        return io.ktor.utils.io.ByteReadChannelOperations_jvmKt.readAvailable(null, null, this);
    }
}
