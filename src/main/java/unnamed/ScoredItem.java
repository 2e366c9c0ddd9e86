/*
 * One live signal item (a Bluetooth device, a Wi-Fi network) as the live view lists it: id, kind
 * ("bluetooth", "wifi", ...), label, status and time of its last update, and the user's note. It is
 * valid at a time when its status is fresh and it was updated at most 15 seconds before.
 */
package unnamed;

import java.util.Objects;

public final class ScoredItem {
    public final String id;
    public final String kind;
    public final String label;
    public final String status;
    public final Long updatedAt;
    public final String note;

    public ScoredItem(String id, String kind, String label, String status, Long updatedAt, String note) {
        this.id = id;
        this.kind = kind;
        this.label = label;
        this.status = status;
        this.updatedAt = updatedAt;
        this.note = note;
    }

    public boolean isValidAt(long now) {
        if (!"fresh".equals(status) || updatedAt == null) {
            return false;
        }
        long age = now - updatedAt;
        return 0L <= age && age < 15001L;
    }

    public static ScoredItem withNote(ScoredItem item, String note) {
        return new ScoredItem(item.id, item.kind, item.label, item.status, item.updatedAt, note);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ScoredItem)) {
            return false;
        }
        ScoredItem o = (ScoredItem) other;
        return o.id.equals(id) && o.kind.equals(kind) && Objects.equals(o.label, label) && Objects.equals(o.status, status)
                && Objects.equals(o.updatedAt, updatedAt) && Objects.equals(o.note, note);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, kind, label, status, updatedAt, note);
    }

    @Override
    public String toString() {
        return "ScoredItem(id=" + id + ", kind=" + kind + ", label=" + label + ", status=" + status + ", updatedAt=" + updatedAt + ", note=" + note + ")";
    }
}
