/*
 * TrustRootIndex under the name the renamed files give it: a looks up the trusted certificate that
 * issued and signed a given certificate, and is what findByIssuerAndSignature answers.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface ds5 extends TrustRootIndex {
    X509Certificate a(X509Certificate cert);

    @Override
    default X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        return a(cert);
    }
}
