/*
 * Indexes a fixed set of X.509 certificates by subject name and finds the indexed certificate
 * whose public key verifies a given certificate's signature. The constructor groups certificates
 * under their subject principal. The a method looks up the group named by the certificate's issuer
 * and tries its members in insertion order. Equality and hashing depend only on that grouping.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIndex implements ds5 {
    /**
     * Maps each subject principal to an insertion-ordered set, so a certificate equal to one
     * already added is kept once.
     */
    public final LinkedHashMap certificatesBySubject;

    public CertificateIndex(X509Certificate... certificates) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (X509Certificate x509Certificate : certificates) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Set linkedHashSet = (Set) linkedHashMap.get(subjectX500Principal);
            if (linkedHashSet == null) {
                linkedHashSet = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, linkedHashSet);
            }
            linkedHashSet.add(x509Certificate);
        }
        this.certificatesBySubject = linkedHashMap;
    }

    // Returns the first certificate with the issuer's subject whose key verifies the given certificate.
    @Override
    public final X509Certificate a(X509Certificate x509Certificate) {
        // With no group for the issuer, null is returned at once. Otherwise a candidate whose key
        // fails verify throws, the exception is ignored and the next is tried, so null also means
        // no candidate verified.
        Set set = (Set) this.certificatesBySubject.get(x509Certificate.getIssuerX500Principal());
        X509Certificate x509Certificate2 = null;
        if (set == null) {
            return null;
        }
        for (Object obj : set) {
            try {
                x509Certificate.verify(((X509Certificate) obj).getPublicKey());
                x509Certificate2 = (X509Certificate) obj;
                break;
            } catch (Exception unused) {
            }
        }
        return x509Certificate2;
    }

    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof CertificateIndex) && ((CertificateIndex) obj).certificatesBySubject.equals(this.certificatesBySubject));
    }

    public final int hashCode() {
        return this.certificatesBySubject.hashCode();
    }
}
