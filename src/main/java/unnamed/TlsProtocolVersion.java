/*
 * The TLS protocol versions by their wire codes (768 SSL 3.0 to 771 TLS 1.2), in code order:
 * AiCoreDisconnectHandler.fromCode reads VALUES by code minus 768.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum TlsProtocolVersion {
    SSL3(768),
    TLS10(769),
    TLS11(770),
    TLS12(771);

    public static final List<TlsProtocolVersion> VALUES = Collections.unmodifiableList(Arrays.asList(values()));

    public final int code;

    TlsProtocolVersion(int code) {
        this.code = code;
    }
}
