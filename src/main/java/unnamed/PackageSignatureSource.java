/*
 * Something that reads the signing certificates of an installed package. kind tells apart the
 * readers made from it.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public abstract class PackageSignatureSource {
    public final int kind;

    public PackageSignatureSource(int kind) {
        this.kind = kind;
    }

    /** The package's signatures; NameNotFoundException when no such package is installed. */
    public abstract Signature[] getPackageSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException;
}
