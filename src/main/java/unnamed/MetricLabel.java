/*
 * A label of a MetricSample (a Play services message; a sample holds a list of them). No file
 * names its fields, so it declares none: what it is sent is kept as its unknown fields.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class MetricLabel extends mv6 {
    private static final MetricLabel DEFAULT_INSTANCE;

    static {
        MetricLabel label = new MetricLabel();
        DEFAULT_INSTANCE = label;
        mv6.e(MetricLabel.class, label);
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
                return new MetricLabel();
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
