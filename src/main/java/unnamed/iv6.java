/*
 * The details message of a MetricSample (a Play services message). No file names its fields, so
 * it declares none: what it is sent is kept as its unknown fields. j gives its default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class iv6 extends mv6 {
    private static final iv6 DEFAULT_INSTANCE;

    static {
        iv6 details = new iv6();
        DEFAULT_INSTANCE = details;
        mv6.e(iv6.class, details);
    }

    public static iv6 j() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object h(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Proto2 flags, no fields.
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new iv6();
            case 4:
                return new z96(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            default:
                // 2: the memoized initialization is not kept (a message without fields is always initialized).
                return null;
        }
    }
}
