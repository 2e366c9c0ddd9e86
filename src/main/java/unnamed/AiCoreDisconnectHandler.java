/*
 * Stateless singleton with three jobs: it turns a numeric TLS version code into a
 * TlsProtocolVersion, acts as a matcher that rejects every input, and supplies the AiCoreError
 * used when the AICore service disconnects.
 */
package unnamed;

public class AiCoreDisconnectHandler implements SequenceMatcher, ErrorSupplier {
    public static final AiCoreDisconnectHandler INSTANCE = new AiCoreDisconnectHandler();

    /**
     * Codes 768 to 771 index VALUES from zero, so 768 gives the first entry and 771 the fourth.
     * Any other code goes to the throw helper with the invalid code in the message.
     */
    public static TlsProtocolVersion fromCode(int i) {
        if (i >= 768) {
            if (i < 772) {
                return (TlsProtocolVersion) TlsProtocolVersion.VALUES.get(i - 768);
            }
        }
        ThrowHelper.throwIllegalArgumentMessage(Checks.withValue(i, "Invalid TLS version code "));
        return null;
    }

    public boolean accepts(CharSequence charSequence) {
        return false;
    }

    @Override
    public AiCoreError createDisconnectError() {
        return new AiCoreError(5, 6, "AICore service disconnected", null, null);
    }
}
