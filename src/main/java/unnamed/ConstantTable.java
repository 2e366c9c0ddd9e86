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
    public static final ComposableBlock ENTRY_A = new ComposableBlock(-1385809582, new ComposableActionLambda(24), false);
    public static final ComposableBlock ENTRY_B = new ComposableBlock(2142675505, new ComposableActionLambda(25), false);
    public static final int CODE_9 = 9;
    public static final int CODE_12 = 12;
    public static final ComposableBlock ENTRY_C = new ComposableBlock(25784947, new ComposableActionLambda(26), false);
    public static final ComposableBlock ENTRY_D = new ComposableBlock(-931300205, new ComposableActionLambda(27), false);
    public static final ComposableBlock ENTRY_E = new ComposableBlock(354201879, new ComposableActionLambda(28), false);
    public static final ComposableBlock ENTRY_F = new ComposableBlock(-90537749, new ComposableActionLambda(29), false);
    public static final int CODE_10 = 10;
    public static final ComposableBlock ENTRY_G = new ComposableBlock(1837856914, new SettingsLabelProvider(10), false);
    public static final ComposableBlock ENTRY_H = new ComposableBlock(-260228630, new ScreenContentLambda(0), false);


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
