/*
 * Finds the trusted certificate that issued a given certificate by calling a reflected lookup
 * method on an X509TrustManager and unwrapping the TrustAnchor it returns. Two indexes are equal,
 * and hash alike, when both the trust manager and the method are equal; toString prints both.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class CustomTrustRootIndex implements TrustRootIndex {
    public final X509TrustManager trustManager;
    public final Method findByIssuerAndSignatureMethod;

    public CustomTrustRootIndex(X509TrustManager trustManager, Method findByIssuerAndSignatureMethod) {
        this.trustManager = trustManager;
        this.findByIssuerAndSignatureMethod = findByIssuerAndSignatureMethod;
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        try {
            // The certificate is the only argument, and the result is cast to TrustAnchor, so the
            // method must return one.
            Object result = this.findByIssuerAndSignatureMethod.invoke(this.trustManager, cert);
            return ((TrustAnchor)result).getTrustedCert();
        } catch (IllegalAccessException e) {
            // An inaccessible method is a setup error, not a lookup miss, so it is raised as an
            // AssertionError.
            throw new AssertionError("unable to get issues and signature", e);
        } catch (InvocationTargetException e) {
            // no trust anchor found for this certificate
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomTrustRootIndex)) {
            return false;
        }
        CustomTrustRootIndex that = (CustomTrustRootIndex)other;
        return this.trustManager.equals(that.trustManager) && this.findByIssuerAndSignatureMethod.equals(that.findByIssuerAndSignatureMethod);
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, using the multiplier 31.
        return this.trustManager.hashCode() * 31 + this.findByIssuerAndSignatureMethod.hashCode();
    }

    @Override
    public final String toString() {
        return "CustomTrustRootIndex(trustManager=" + this.trustManager + ", findByIssuerAndSignatureMethod=" + this.findByIssuerAndSignatureMethod + ')';
    }
}
