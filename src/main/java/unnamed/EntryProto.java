/*
 * An entry message (protobuf-lite, proto3): name (field 1), version (2), label (3) and whether it
 * is enabled (4). SwitchingLambda kind 18 builds one from an EntrySpec.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class EntryProto extends mv6 {
    private static final EntryProto DEFAULT_INSTANCE;

    static {
        EntryProto entry = new EntryProto();
        DEFAULT_INSTANCE = entry;
        mv6.e(EntryProto.class, entry);
    }

    private String name_ = "";
    private int version_;
    private String label_ = "";
    private boolean enabled_;

    public static z96 newBuilder() {
        return new z96(DEFAULT_INSTANCE);
    }

    public void setName(String name) {
        name_ = name;
    }

    public void setVersion(int version) {
        version_ = version;
    }

    public void setLabel(String label) {
        label_ = label;
    }

    public void setEnabled(boolean enabled) {
        enabled_ = enabled;
    }

    @Override
    public final Object h(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Proto3: string name = 1, int32 version = 2, string label = 3, bool enabled = 4.
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0208\u0004\u0007",
                        new Object[] {"name_", "version_", "label_", "enabled_"});
            case 3:
                return new EntryProto();
            case 4:
                return new z96(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
