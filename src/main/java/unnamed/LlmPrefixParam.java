/*
 * An immutable value that pairs a PromptPrefix with an optional ParcelFileDescriptor, with
 * equality, hashing and text form built from both fields.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

public final class LlmPrefixParam {
    public final PromptPrefix promptPrefix;
    public final ParcelFileDescriptor cacheFileToRead;

    public LlmPrefixParam(PromptPrefix promptPrefix, ParcelFileDescriptor parcelFileDescriptor) {
        this.promptPrefix = promptPrefix;
        this.cacheFileToRead = parcelFileDescriptor;
    }

    @Override
    public final boolean equals(Object obj) {
        // promptPrefix must be non-null, because equals is called on it. cacheFileToRead may be
        // null, and two null descriptors count as equal.
        if (obj == this) {
            return true;
        }
        if (obj instanceof LlmPrefixParam) {
            LlmPrefixParam llmPrefixParam = (LlmPrefixParam) obj;
            if (this.promptPrefix.equals(llmPrefixParam.promptPrefix)) {
                ParcelFileDescriptor other = llmPrefixParam.cacheFileToRead;
                ParcelFileDescriptor own = this.cacheFileToRead;
                if (own == null ? other == null : own.equals(other)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with the multiplier 1000003. A null descriptor contributes 0, so
        // the result depends only on promptPrefix.
        int iHashCode = (this.promptPrefix.hashCode() ^ 1000003) * 1000003;
        ParcelFileDescriptor parcelFileDescriptor = this.cacheFileToRead;
        return iHashCode ^ (parcelFileDescriptor == null ? 0 : parcelFileDescriptor.hashCode());
    }

    @Override
    public final String toString() {
        String string = this.promptPrefix.toString();
        String strValueOf = String.valueOf(this.cacheFileToRead);
        // 46 is the combined length of the two labels: 28 for "LlmPrefixParam{promptPrefix=" plus
        // 18 for ", cacheFileToRead=". The extra 1 is for the closing brace.
        StringBuilder sb = new StringBuilder(string.length() + 46 + strValueOf.length() + 1);
        HashCodes.appendAll(sb, "LlmPrefixParam{promptPrefix=", string, ", cacheFileToRead=", strValueOf);
        sb.append("}");
        return sb.toString();
    }
}
