/*
 * One entry a presence source has seen (a nearby device): the source it came from, the device's
 * key and name, its status ("fresh" while it is being seen) and when it was last updated.
 * SignalSources checks these entries: isFresh and matches (against an enrolled PresenceTarget).
 */
package unnamed;

public final class SourceEntry {
    public final String sourceId;
    public final String key;
    public final String name;
    public final String status;
    public final Long updatedAt;

    public SourceEntry(String sourceId, String key, String name, String status, Long updatedAt) {
        this.sourceId = sourceId;
        this.key = key;
        this.name = name;
        this.status = status;
        this.updatedAt = updatedAt;
    }
}
