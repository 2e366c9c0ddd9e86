/*
 * One piece of evidence behind an answer: text says what it is, status whether it was observed,
 * timestamp when it was recorded and observedAt when the thing it records was observed (null when
 * not known), both in milliseconds since the epoch.
 */
package unnamed;

public final class Evidence {
    public final String text;
    public final String status;
    public final long timestamp;
    public final Long observedAt;

    public Evidence(String text, String status, long timestamp, Long observedAt) {
        this.text = text;
        this.status = status;
        this.timestamp = timestamp;
        this.observedAt = observedAt;
    }
}
