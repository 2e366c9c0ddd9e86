/*
 * A TLS cipher suite named by its Java name ("TLS_RSA_WITH_AES_128_GCM_SHA256"). d holds every suite
 * made so far by name, so that CompositeTypeContext.getCipherSuite hands out one object per name.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CipherSuite {
    public static final LinkedHashMap d = new LinkedHashMap();

    public final String javaName;

    public CipherSuite(String javaName) {
        this.javaName = javaName;
    }

    @Override
    public String toString() {
        return javaName;
    }
}
