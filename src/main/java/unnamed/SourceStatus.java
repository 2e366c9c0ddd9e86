/*
 * One source's field trial entries, as the field trial editor edits them (SignalState.sourceStatus
 * holds them): the source the trial is for, the readings listed for it in two lists (primaryItems
 * and secondaryItems) with a label each, and the two counts typed for the trial (primaryValue and
 * secondaryValue, null while left empty or when the text typed is no number). copy keeps the
 * callers' mask bits, which number the fields as the editor's data class did: source 0,
 * primaryItems 3, primaryLabel 4, secondaryItems 6, primaryValue 7, secondaryValue 8,
 * secondaryLabel 9; a set bit keeps the status's value, a clear one takes the argument.
 * secondaryItems are the names of the captures linked to the trial's stops, one a stop ("" for
 * none): the stop pickers read them as linkedCaptures.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class SourceStatus {
    public final String source;
    public final List primaryItems;
    public final String primaryLabel;
    public final List secondaryItems;
    public final Integer primaryValue;
    public final Integer secondaryValue;
    public final String secondaryLabel;
    public final List linkedCaptures;

    public SourceStatus(String source, List primaryItems, String primaryLabel, List secondaryItems, Integer primaryValue,
            Integer secondaryValue, String secondaryLabel) {
        this.source = source;
        this.primaryItems = primaryItems;
        this.primaryLabel = primaryLabel;
        this.secondaryItems = secondaryItems;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.secondaryLabel = secondaryLabel;
        this.linkedCaptures = secondaryItems;
    }

    public static SourceStatus copy(SourceStatus status, String source, List primaryItems, String primaryLabel, List secondaryItems,
            Integer primaryValue, Integer secondaryValue, String secondaryLabel, int mask) {
        return new SourceStatus(
                (mask & 0x1) != 0 ? status.source : source,
                (mask & 0x8) != 0 ? status.primaryItems : primaryItems,
                (mask & 0x10) != 0 ? status.primaryLabel : primaryLabel,
                (mask & 0x40) != 0 ? status.secondaryItems : secondaryItems,
                (mask & 0x80) != 0 ? status.primaryValue : primaryValue,
                (mask & 0x100) != 0 ? status.secondaryValue : secondaryValue,
                (mask & 0x200) != 0 ? status.secondaryLabel : secondaryLabel);
    }

    /**
     * Whether the trial can be saved: both counts are typed as whole numbers and neither is
     * negative.
     */
    public final boolean isValid() {
        return primaryValue != null && secondaryValue != null && primaryValue >= 0 && secondaryValue >= 0;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SourceStatus)) {
            return false;
        }
        SourceStatus that = (SourceStatus) other;
        return Objects.equals(source, that.source) && Objects.equals(primaryItems, that.primaryItems)
                && Objects.equals(primaryLabel, that.primaryLabel) && Objects.equals(secondaryItems, that.secondaryItems)
                && Objects.equals(primaryValue, that.primaryValue) && Objects.equals(secondaryValue, that.secondaryValue)
                && Objects.equals(secondaryLabel, that.secondaryLabel);
    }

    @Override
    public int hashCode() {
        return Objects.hash(source, primaryItems, primaryLabel, secondaryItems, primaryValue, secondaryValue, secondaryLabel);
    }
}
