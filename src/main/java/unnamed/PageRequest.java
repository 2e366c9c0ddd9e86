/*
 * A history search: the text looked for, the kind of record (all, captures, conversations or
 * reports), the saved-date range as typed (from and through, ISO dates or blank for open), the
 * sources searched (none: all) and the time zone the dates are read in. Two searches are equal
 * when all parts are, so the panel can tell whether its drafts are the search shown.
 */
package unnamed;

import java.time.ZoneId;
import java.util.Objects;
import java.util.Set;

public final class PageRequest {
    public final String text;
    public final String kind;
    public final String from;
    public final String to;
    public final Set sources;
    public final String timeZone;

    public PageRequest(String text, String kind, String from, String to, Set sources, String timeZone) {
        this.text = text;
        this.kind = kind;
        this.from = from;
        this.to = to;
        this.sources = sources;
        this.timeZone = timeZone;
    }

    /** The first and last saved day searched (from, to), under the names the selection export reads. */
    public String getStartDate() {
        return from;
    }

    public String getEndDate() {
        return to;
    }

    /** Mask bit 32 set: the time zone is the device's current one. */
    public PageRequest(String text, String kind, String from, String to, Set sources, int mask) {
        this(text, kind, from, to, sources, (mask & 32) != 0 ? ZoneId.systemDefault().getId() : "UTC");
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PageRequest)) {
            return false;
        }
        PageRequest that = (PageRequest) other;
        return text.equals(that.text) && kind.equals(that.kind) && from.equals(that.from) && to.equals(that.to)
                && sources.equals(that.sources) && timeZone.equals(that.timeZone);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, kind, from, to, sources, timeZone);
    }

    @Override
    public String toString() {
        return "PageRequest(text=" + text + ", kind=" + kind + ", from=" + from + ", to=" + to + ", sources=" + sources + ", timeZone="
                + timeZone + ")";
    }
}
