/*
 * The Google signing certificates a package is checked against, taken from the served
 * play-services-basement library's own table of them (its GoogleSignatureVerifier checks against
 * the same two): knownSignatures holds both, the release one first; allCertificates lists the bytes
 * of both and releaseCertificates only the first.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class SignatureLists {
    public static final KnownSignature[] knownSignatures = readKnown();
    public static final SignatureSet allCertificates = setOf(knownSignatures.length);
    public static final SignatureSet releaseCertificates = setOf(1);

    private SignatureLists() {
    }

    private static SignatureSet setOf(int count) {
        byte[][] items = new byte[count][];
        for (int i = 0; i < count; i++) {
            items[i] = knownSignatures[i].bytes;
        }
        return new SignatureSet(items);
    }

    /**
     * Reads the library's certificate table (com.google.android.gms.common.zzm.zza) and each
     * entry's encoded bytes (zzj.zzf), which are package-private there.
     */
    private static KnownSignature[] readKnown() {
        try {
            Class table = Class.forName("com.google.android.gms.common.zzm");
            Field field = table.getDeclaredField("zza");
            field.setAccessible(true);
            Object entries = field.get(null);
            Method bytesOf = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf");
            bytesOf.setAccessible(true);
            int length = Array.getLength(entries);
            KnownSignature[] known = new KnownSignature[length];
            for (int i = 0; i < length; i++) {
                known[i] = new KnownSignature((byte[]) bytesOf.invoke(Array.get(entries, i)));
            }
            return known;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("play-services-basement's certificate table is not available", e);
        }
    }
}
