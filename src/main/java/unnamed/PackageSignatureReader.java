/*
 * Reads a package's signing certificates through PackageManager; the int argument goes straight to
 * PackageSignatureSource.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureReader extends PackageSignatureSource {
    public  PackageSignatureReader(final int a) {
        super(a);
    }

    @Override
    public final Signature[] getPackageSignatures(final PackageManager packageManager, final String packageName) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when no package named packageName is found.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
