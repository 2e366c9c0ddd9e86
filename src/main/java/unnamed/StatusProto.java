/*
 * A status message (protobuf-lite, proto3): a code (field 1) and a detail text (field 2).
 * SwitchingLambda kind 4 builds one from a StatusValue.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class StatusProto extends mv6 {
    private static final StatusProto DEFAULT_INSTANCE;

    static {
        StatusProto status = new StatusProto();
        DEFAULT_INSTANCE = status;
        mv6.e(StatusProto.class, status);
    }

    private int code_;
    private String detail_ = "";

    public static z96 newBuilder() {
        return new z96(DEFAULT_INSTANCE);
    }

    public void setCode(int code) {
        code_ = code;
    }

    public void setDetail(String detail) {
        detail_ = detail;
    }

    @Override
    public final Object h(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Proto3: int32 code = 1, string detail = 2.
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0208",
                        new Object[] {"code_", "detail_"});
            case 3:
                return new StatusProto();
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
