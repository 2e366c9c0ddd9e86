/*
 * A home-system device as the preview shows it once it is resolved: its id in the home system, its
 * name (title), a line about its kind or state (detail) and the room or area it is in (location).
 * Immutable and compared by value.
 */
package unnamed;

import java.util.Objects;

public final class ResolvedItem {
    /**
     * The class's stability flags for the composer: 0, as every field is final and immutable, so a
     * composable given the same ResolvedItem can be skipped.
     */
    public static final int FLAGS = 0;

    public final String id;
    public final String title;
    public final String detail;
    public final String location;

    public ResolvedItem(String id, String title, String detail, String location) {
        this.id = id;
        this.title = title;
        this.detail = detail;
        this.location = location;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResolvedItem)) {
            return false;
        }
        ResolvedItem that = (ResolvedItem) other;
        return Objects.equals(id, that.id) && Objects.equals(title, that.title)
                && Objects.equals(detail, that.detail) && Objects.equals(location, that.location);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, detail, location);
    }

    @Override
    public String toString() {
        return "ResolvedItem(id=" + id + ", title=" + title + ", detail=" + detail + ", location=" + location + ")";
    }
}
