/*
 * The log entry of one token count, built from a kind 10 holder: the session (first), the figures
 * (second) and the count (third, null for a failed one).
 */
package unnamed;

public final class CountTokensLogEntry {
    public final SessionDescriptor session;
    public final RequestMetrics metrics;
    public final Integer count;

    public CountTokensLogEntry(SwitchingAiCoreHolder entry) {
        this.session = (SessionDescriptor) entry.first;
        this.metrics = (RequestMetrics) entry.second;
        this.count = (Integer) entry.third;
    }

    @Override
    public String toString() {
        return "countTokens{" + session + ", " + metrics + ", count=" + count + "}";
    }
}
