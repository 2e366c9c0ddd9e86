/*
 * Holds static composable blocks and small code constants, plus two helpers. One checks a package
 * name against a fixed name and a suffix. The other lets a callback write bytes straight into a
 * buffer's writable tail segment, updates the buffer's counters by the amount written, and then
 * flushes, which may suspend.
 */
package unnamed;

import kotlin.Unit;

import java.nio.ByteBuffer;

public abstract class ConstantTable {
    public static final ComposableLambdaImpl ENTRY_A = new ComposableLambdaImpl(-1385809582, false, new ComposableActionLambda(24));
    public static final ComposableLambdaImpl ENTRY_B = new ComposableLambdaImpl(2142675505, false, new ComposableActionLambda(25));
    public static final int CODE_9 = 9;
    public static final int CODE_12 = 12;
    public static final ComposableLambdaImpl ENTRY_C = new ComposableLambdaImpl(25784947, false, new ComposableActionLambda(26));
    public static final ComposableLambdaImpl permissionsButtonContent = new ComposableLambdaImpl(-931300205, false, new ComposableActionLambda(27));
    public static final ComposableLambdaImpl extraButtonContent = new ComposableLambdaImpl(354201879, false, new ComposableActionLambda(28));
    public static final ComposableLambdaImpl ENTRY_F = new ComposableLambdaImpl(-90537749, false, new ComposableActionLambda(29));
    public static final int CODE_10 = 10;
    public static final ComposableLambdaImpl ENTRY_G = new ComposableLambdaImpl(1837856914, false, new SettingsLabelProvider(10));
    public static final ComposableLambdaImpl ENTRY_H = new ComposableLambdaImpl(-260228630, false, new ScreenContentLambda(null, 0));


    /**
     * True for the exact name or any name ending in ".inspectorlab"; a null packageName throws
     * NullPointerException.
     */
    public static final boolean isSignalStationPackage(String packageName) {
        return packageName.equals("com.example.signalstation") || StringBytes.endsWith(packageName, ".inspectorlab", false);
    }

    public static Object writeToSink(AlertSender map, Callback2 fn, BaseContinuation continuation) {
        SegmentBuffer segmentBuffer = map.writeBuffer();
        segmentBuffer.prepareWrite();

        // Asks for a segment with at least one free byte and wraps its free region, so the
        // callback's writes land directly in segment.data starting at limit.
        ByteSegment segment = segmentBuffer.writableSegment(1);
        byte[] data = segment.data;
        int limit = segment.limit;

        ByteBuffer buffer = ByteBuffer.wrap(data, limit, data.length - limit);

        buffer.getClass();
        fn.fill(buffer);
        // The byte count is how far the position moved past limit. For example, limit 100 and
        // position 108 give 8, which is added to both the segment limit and the total size.
        int written_bytes = buffer.position() - limit;
        // Exactly one byte takes the short path without the range check.
        if (written_bytes == 1) {
            segment.limit += written_bytes;
            segmentBuffer.size += (long) written_bytes;
        } else {
            // A count outside 0..writableBytes throws IllegalStateException with that range in the
            // message.
            if (written_bytes < 0 || written_bytes > segment.writableBytes()) {
                StringBuilder sb = HashCodes.startMessage(written_bytes, "Invalid number of bytes written: ", ". Should be in 0..");
                ThrowHelper.throwIllegalStateWithBuilder(segment.writableBytes(), sb);
                return null;
            }
            // When nothing was written the counters stay unchanged, and an empty segment is
            // released from the tail.
            if (written_bytes != 0) {
                segment.limit += written_bytes;
                segmentBuffer.size += (long) written_bytes;
            } else if (Clearer.isEmpty(segment)) {
                segmentBuffer.releaseTail();
            }
        }

        // When the flush suspends, the suspended marker is returned so the caller resumes later;
        // otherwise the result is Unit.
        Object result = map.flush(continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
