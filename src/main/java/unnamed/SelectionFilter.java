/*
 * The date bounds a history search is narrowed to: start and end are the first and last day kept
 * (either may be null, leaving that side open). matches tells whether a date lies within them, both
 * bounds included.
 */
package unnamed;

public final class SelectionFilter {
    public final IsoDate start;
    public final IsoDate end;

    public SelectionFilter(IsoDate start, IsoDate end) {
        this.start = start;
        this.end = end;
    }

    public boolean matches(IsoDate date) {
        if (this.start != null && date.compareTo(this.start) < 0) {
            return false;
        }
        return this.end == null || date.compareTo(this.end) <= 0;
    }
}
