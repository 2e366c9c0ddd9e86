/*
 * What sun.misc.Unsafe offers on this runtime, read once: e whether Unsafe can be had at all, d
 * whether it has the array operations (arrayBaseOffset, getByte/putByte on objects).
 */
package unnamed;

import java.lang.reflect.Field;

public final class ex5 {
    public static final boolean e;
    public static final boolean d;

    static {
        Object unsafe = null;
        try {
            Class<?> type = Class.forName("sun.misc.Unsafe");
            Field field = type.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            unsafe = field.get(null);
        } catch (Throwable ignored) {
            // no Unsafe on this runtime
        }
        e = unsafe != null;
        boolean arrays = false;
        if (unsafe != null) {
            try {
                Class<?> type = unsafe.getClass();
                type.getMethod("arrayBaseOffset", Class.class);
                type.getMethod("getByte", Object.class, long.class);
                type.getMethod("putByte", Object.class, long.class, byte.class);
                arrays = true;
            } catch (Throwable ignored) {
                // an Unsafe without array access
            }
        }
        d = arrays;
    }

    private ex5() {
    }
}
