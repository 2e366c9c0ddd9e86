/*
 * Immutable value holding a required results object, an optional trace result and an int token
 * offset, with field-based equals, hashCode and toString.
 */
package unnamed;

public final class CortanaResult {
    public final a17 results;
    public final tw6 inferenceEventTraceResult;
    public final int tokenOffset;

    public CortanaResult(a17 results, tw6 inferenceEventTraceResult, int tokenOffset) {
        // A null results argument always throws, so equals and hashCode can call methods on
        // results without a null check.
        if (results == null) {
            Preconditions.throwNullPointer("Null results");
            throw null;
        } else {
            this.results = results;
            this.inferenceEventTraceResult = inferenceEventTraceResult;
            this.tokenOffset = tokenOffset;
        }
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof CortanaResult)) {
            return false;
        } else {
            CortanaResult other = (CortanaResult) obj;
            // The trace results are compared by reference, so two distinct but equal trace objects
            // make the whole comparison false.
            return this.results.equals(other.results) && this.inferenceEventTraceResult == other.inferenceEventTraceResult && this.tokenOffset == other.tokenOffset;
        }
    }

    public final int hashCode() {
        // Each field is XORed into a running value that is multiplied by 1000003 between steps; a
        // null trace contributes 0.
        int hash = (this.results.hashCode() ^ 1000003) * 1000003;
        tw6 traceResult = this.inferenceEventTraceResult;
        int hash2 = hash ^ (traceResult == null ? 0 : traceResult.hashCode());
        return (hash2 * 1000003) ^ this.tokenOffset;
    }

    public final String toString() {
        String str1 = String.valueOf(this.results);
        String str2 = String.valueOf(this.inferenceEventTraceResult);
        int offset = this.tokenOffset;
        // The capacity is only a size hint built from the text lengths plus fixed allowances; the
        // builder grows if the hint is exceeded.
        StringBuilder builder = new StringBuilder(str1.length() + 50 + str2.length() + 14 + String.valueOf(offset).length() + 1);
        HashCodes.appendAll(builder, "CortanaResult{results=", str1, ", inferenceEventTraceResult=", str2);
        builder.append(", tokenOffset=");
        builder.append(offset);
        builder.append("}");
        return builder.toString();
    }
}
