/*
 * One place on the navigator's stack: the page, the id of the record whose detail is open on it
 * (null when none) and whether the field test is open over it. Entries are compared by value, so
 * an effect keyed on the current entry restarts only when one of the three changes.
 */
package unnamed;

import java.util.Objects;

public final class PageEntry {
    public final Page page;
    public final String detailId;
    public final boolean fieldTestOpen;

    public PageEntry(Page page, String detailId, boolean fieldTestOpen) {
        this.page = page;
        this.detailId = detailId;
        this.fieldTestOpen = fieldTestOpen;
    }

    /**
     * A copy of entry on the same page with the given detail id and field-test flag; bit 2 of mask
     * keeps the entry's detail id and bit 4 its field-test flag instead (bit 1 names the page,
     * which is always the entry's).
     */
    public static PageEntry copy(PageEntry entry, String detailId, boolean fieldTestOpen, int mask) {
        return new PageEntry(entry.page, (mask & 2) != 0 ? entry.detailId : detailId,
                (mask & 4) != 0 ? entry.fieldTestOpen : fieldTestOpen);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageEntry)) {
            return false;
        }
        PageEntry entry = (PageEntry) other;
        return this.page == entry.page && Objects.equals(this.detailId, entry.detailId)
                && this.fieldTestOpen == entry.fieldTestOpen;
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(this.page) * 31 + Objects.hashCode(this.detailId)) * 31
                + (this.fieldTestOpen ? 1 : 0);
    }
}
