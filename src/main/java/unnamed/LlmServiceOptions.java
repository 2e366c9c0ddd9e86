/*
 * Immutable holder of the AI Core client, download callback and feature used to configure the LLM
 * service. Equality, hashing and the string form all cover these three values. The client is
 * compared by reference in equals but hashed through its own hashCode.
 */
package unnamed;

/**
 * Options for the LLM service.
 */
public final class LlmServiceOptions {
    /**
     * The AI Core client.
     */
    public final zy6 aiCoreClient;
    /**
     * The download callback.
     */
    public final dy6 downloadCallback;
    /**
     * The feature of the service.
     */
    public final ay6 feature;

    /**
     * @param aiCoreClient     The AI Core client.
     * @param downloadCallback The download callback.
     * @param feature          The feature of the service.
     */
    public LlmServiceOptions(zy6 aiCoreClient, dy6 downloadCallback, ay6 feature) {
        this.aiCoreClient = aiCoreClient;
        this.downloadCallback = downloadCallback;
        this.feature = feature;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LlmServiceOptions) {
            LlmServiceOptions other = (LlmServiceOptions) o;
            // The client must be the same object, while the callback and feature only need to be
            // equal.
            if (this.aiCoreClient != other.aiCoreClient) {
                return false;
            }
            return this.downloadCallback.equals(other.downloadCallback)
                   && this.feature.equals(other.feature);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Follows the multiply-by-1000003 and XOR chain over the three hash codes, in the same
        // field order as equals. Int overflow simply wraps around.
        int h = ((this.aiCoreClient.hashCode() ^ 1000003) * 1000003
               ^ this.downloadCallback.hashCode()) * 1000003;
        return this.feature.hashCode() ^ h;
    }

    @Override
    public final String toString() {
        String str = this.aiCoreClient.toString();
        String str2 = this.downloadCallback.toString();
        String str3 = this.feature.toString();
        // 50 covers the first two literals (31 + 19 chars), 10 the feature label and 1 the closing
        // brace, so the capacity fits the result exactly.
        StringBuilder sb = new StringBuilder(str.length() + 50 + str2.length() + 10 + str3.length() + 1);
        sb.append("LlmServiceOptions{aiCoreClient=");
        sb.append(str);
        sb.append(", downloadCallback=");
        sb.append(str2);
        sb.append(", feature=");
        sb.append(str3);
        sb.append("}");
        return sb.toString();
    }
}
