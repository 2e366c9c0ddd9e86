/*
 * The certificate a package is signed with, as read from its PackageInfo, ready to be compared
 * with the known certificates.
 */
package unnamed;

public final class SignatureBytes extends KnownSignature {
    public SignatureBytes(byte[] bytes) {
        super(bytes);
    }
}
