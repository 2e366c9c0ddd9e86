/*
 * Helpers for packed two-float sizes, where a long holds one float's bits in its high 32 bits and
 * another's in its low 32 bits. applyLayout smooths a measurement over its last three samples,
 * optionally projects it onto one axis, and accumulates it into the canvas state. measureAligned
 * and alignedMeasure do the same projection without smoothing. Separate helpers build dynamic
 * proxies from a map of method names and fetch a required nested Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class MeasureUtils {
    /**
     * Treats config.buffer as an EventBuffer and config.count as the next slot to overwrite, so
     * both must stay paired across calls for the same Config.
     */
    public static final void applyLayout(kotlin.jvm.internal.Ref.ObjectRef canvasState,
                                                                  PointerInputChange measurable,
                                                                  Orientation orientation,
                                                                  AxisLock overscroll,
                                                                  SmoothingState config,
                                                                  long viewportHeight) {
        EventBuffer ringBuffer = (EventBuffer) config.buffer;
        // Unpacks the width from the high 32 bits and the height from the low 32 bits, masked so
        // the sign of the long does not leak in.
        float widthPx = Float.intBitsToFloat((int) (measurable.position >> 32));
        float heightPx = Float.intBitsToFloat((int) (measurable.position & 4294967295L));
        // A press restarts smoothing: the slot counter and the buffer are cleared,
        // and the raw size is used as it is.
        if (isStretching(measurable)) {
            config.count = 0;
            ringBuffer.clear();
        }
        // Presses and releases skip smoothing. Other measures join a buffer of at
        // most three, which is overwritten round-robin at config.count once it is full.
        if (!(isFixedHeight(measurable) || isStretching(measurable))) {
            if (ringBuffer.size == 3) {
                ringBuffer.put(config.count++, measurable);
            } else {
                ringBuffer.add(measurable);
            }
            // Wraps the slot counter back to the first slot after the third overwrite.
            if (config.count == 3) {
                config.count = 0;
            }
            Object[] ringBufferArray = ringBuffer.items;
            int count = ringBuffer.size;
            float avgWidth = 0.0f;
            for (int i = 0; i < count; i++) {
                avgWidth += Float.intBitsToFloat((int) (((PointerInputChange) ringBufferArray[i]).position >> 32));
            }
            // Averages over however many samples are held, which is at least one after the add
            // above; for example, widths 10, 20 and 30 give 20.
            widthPx = avgWidth / ((float) ringBuffer.size);
            Object[] ringBufferArray2 = ringBuffer.items;
            int ringBufferSize = ringBuffer.size;
            float avgHeight = 0.0f;
            for (int i2 = 0; i2 < ringBufferSize; i2++) {
                avgHeight += Float.intBitsToFloat((int) (((PointerInputChange) ringBufferArray2[i2]).position & 4294967295L));
            }
            heightPx = avgHeight / ((float) ringBuffer.size);
        }
        long offset = (long) Float.floatToRawIntBits(widthPx) << 32;
        long offset2 = offset | (Float.floatToRawIntBits(heightPx) & 4294967295L);
        // With an orientation, mode 1 keeps the width and mode 2 keeps the height as the main
        // value. That value goes on the x axis for Horizontal and on y otherwise, with the other
        // axis zero. Any other mode accumulates the unprojected pair and returns early.
        if (orientation != null) {
            int mode = overscroll.mode;
            int axisMain = mode;
            float mainPx;
            if (axisMain != 1) {
                if (axisMain != 2) {
                    long measureId = measurable.uptimeMillis;
                    long combined = yd3.e(offset2, viewportHeight);
                    ((AccumulatorState) canvasState.element).addSample(measureId, combined);
                    return;
                }
                mainPx = Float.intBitsToFloat((int) (offset2 & 4294967295L));
            } else {
                mainPx = Float.intBitsToFloat((int) (offset2 >> 32));
            }
            if (orientation == Orientation.Horizontal) {
                offset2 = ((long) Float.floatToRawIntBits(mainPx) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
            } else {
                offset2 = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(mainPx) & 4294967295L);
            }
        }
        long measureId = measurable.uptimeMillis;
        long combined = yd3.e(offset2, viewportHeight);
        ((AccumulatorState) canvasState.element).addSample(measureId, combined);
    }

    /**
     * True only for a press (pressed now, not before); isFixedHeight is a release (pressed before,
     * not now).
     */
    public static final boolean isStretching(PointerInputChange measurable) {
        return !measurable.previousPressed && measurable.pressed;
    }

    public static final boolean isFixedHeight(PointerInputChange measurable) {
        return measurable.previousPressed && !measurable.pressed;
    }

    /**
     * Returns an object implementing the single interface type, backed by an Invocation that gets
     * the value map, the method list and two lazily built helpers over the same map.
     */
    public static final Object createProxy(Class type, Map values, List methods) {
        return Proxy.newProxyInstance(type.getClassLoader(),
                new Class[]{type},
                new Invocation(type, values, new LazyKey(new Factory(2, type, values, false)), new LazyKey(new Handler3(3, values)), methods));
    }

    /**
     * Looks each key up as a declared method with no parameters, so every key must name such a
     * method on type. Any failure, NoSuchMethodException included, is rethrown unchecked through
     * sneakyThrow.
     */
    public static Object createProxyFromMap(Class type, Map methodMap) {
        try {
            List methods = new ArrayList(CollectionUtils2.sizeOrDefault(methodMap.keySet(),
                    10));
            Iterator keys = methodMap.keySet().iterator();
            while (keys.hasNext()) {
                String methodName = (String) keys.next();
                methods.add(type.getDeclaredMethod(methodName));
            }
            return createProxy(type, methodMap, methods);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the nested Bundle stored under key, or throws through ThrowHelper with a message
     * naming the key when none is found. The null return after that call is reached only if the
     * helper returns.
     */
    public static final Bundle requireBundle(String key, Bundle source) {
        Bundle bundle = source.getBundle(key);
        if (bundle == null) {
            ThrowHelper.throwIllegalArgumentMessage(ComposeUpdater.concat("No valid saved state was found for the key '", key, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
            return null;
        }
        return bundle;
    }

    /**
     * Projects the change's previous position the same way alignedMeasure projects its position,
     * except that any other mode leaves it unchanged; the result is the projected movement, the
     * position less the previous position.
     */
    public static final long measureAligned(PointerInputChange measurable,
                                                                     Orientation orientation,
                                                                     AxisLock measureSize,
                                                                     boolean ignorePadding) {
        long overscrollOffset = measurable.previousPosition;
        if (orientation != null) {
            int mode = measureSize.mode;
            int mainSize = mode;
            if (mainSize != 1) {
                if (mainSize == 2) {
                    float mainPx = Float.intBitsToFloat((int) (overscrollOffset & 4294967295L));
                    if (orientation == Orientation.Horizontal) {
                        overscrollOffset = ((long) Float.floatToRawIntBits(mainPx) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                    } else {
                        overscrollOffset = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(mainPx) & 4294967295L);
                    }
                }
            } else {
                float mainPx2 = Float.intBitsToFloat((int) (overscrollOffset >> 32));
                if (orientation == Orientation.Horizontal) {
                    overscrollOffset = ((long) Float.floatToRawIntBits(mainPx2) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                } else {
                    overscrollOffset = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(mainPx2) & 4294967295L);
                }
            }
        }
        long aligned = yd3.d(alignedMeasure(measurable, orientation, measureSize), overscrollOffset);
        // A consumed change yields 0 unless ignorePadding is set; the movement above is still computed
        // but dropped.
        if (!ignorePadding && measurable.isConsumed()) {
            return 0L;
        }
        return aligned;
    }

    /**
     * With no orientation, or a mode other than 1 or 2, the packed size is returned unchanged; for
     * example, mode 1 with Vertical and a width of 8 gives x 0 and y 8.
     */
    public static final long alignedMeasure(PointerInputChange measurable, Orientation orientation, AxisLock overscrollDrawn) {
        if (orientation == null) {
            return measurable.position;
        }
        int mode = overscrollDrawn.mode;
        int mainSize = mode;
        if (mainSize != 1) {
            if (mainSize != 2) {
                return measurable.position;
            }
            float mainPx = Float.intBitsToFloat((int) (measurable.position & 4294967295L));
            if (orientation == Orientation.Horizontal) {
                return ((long) Float.floatToRawIntBits(mainPx) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
            }
            return ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(mainPx) & 4294967295L);
        }
        float mainPx2 = Float.intBitsToFloat((int) (measurable.position >> 32));
        if (orientation == Orientation.Horizontal) {
            return ((long) Float.floatToRawIntBits(mainPx2) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
        }
        return ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(mainPx2) & 4294967295L);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
