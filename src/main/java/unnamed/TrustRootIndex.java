/*
 * Looks up, among the trusted root certificates, the one that issued and signed a given
 * certificate; null when no trusted root did.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface TrustRootIndex {
    X509Certificate findByIssuerAndSignature(X509Certificate cert);
}
