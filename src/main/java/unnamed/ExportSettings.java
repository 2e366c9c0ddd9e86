/*
 * The history results picked as evidence for a question or an export: their record ids (ids) and
 * how many were picked (selectedCount, the size of ids; description, that count as the text that
 * begins the evidence panel's sentence). Immutable and compared by value (by ids). For an export
 * (SignalExportCoroutine.exportSelection) it also holds the History search the records were picked
 * under (page, null when none: its saved-date range heads the Markdown file) and the memories a CSV
 * row names (rowOptions, as the History CSV's memories column: CsvFormat.row).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class ExportSettings {
    public final Set<String> ids;
    public final int selectedCount;
    public final String description;
    public final PageRequest page;
    public final List<SignalMemory> rowOptions;

    public ExportSettings(Set<String> ids) {
        this(ids, null, new ArrayList<>());
    }

    public ExportSettings(Set<String> ids, PageRequest page, List<SignalMemory> rowOptions) {
        this.ids = ids;
        this.page = page;
        this.rowOptions = rowOptions;
        this.selectedCount = ids.size();
        this.description = Integer.toString(selectedCount);
    }

    // Needed by EvidenceSelector: the count and the ids under the names it reads (ids in selection order).
    public int getRecordCount() {
        return selectedCount;
    }

    public List<String> getRecordIds() {
        return new ArrayList<>(ids);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ExportSettings && Objects.equals(ids, ((ExportSettings) other).ids);
    }

    @Override
    public int hashCode() {
        return ids.hashCode();
    }

    @Override
    public String toString() {
        return "ExportSettings(ids=" + ids + ", selectedCount=" + selectedCount + ")";
    }
}
