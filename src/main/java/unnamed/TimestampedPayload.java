/*
 * Mutable record pairing a payload with a long timestamp; until assigned, these fields hold 0 and
 * null.
 */
package unnamed;

/**
 * A payload together with a timestamp.
 */
public final class TimestampedPayload extends RecordBase {

    public long timestamp;
    public RecordPayload payload;
}
