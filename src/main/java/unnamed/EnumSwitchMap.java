/*
 * Builds, once at class load, a lookup from AvailabilityStatus ordinals to small case labels, so
 * switches can index by ordinal instead of comparing entries. Slots for ordinals not assigned below stay 0,
 * and any mapped ordinal gets a label from 1 to 6.
 */
package unnamed;

// Maps enum ordinals to switch case labels.
public abstract class EnumSwitchMap {
    /**
     * Indexed by ordinal; for example ordinal 2 gives 1 and ordinal 0 gives 5.
     */
    public static final int[] $SwitchMap$unnamed$AvailabilityStatus;

    static {
        // Sized to the current number of entries, with every slot starting at 0.
        int[] ordinals = new int[AvailabilityStatus.values().length];
        try {
            kotlin.enums.EnumEntries entries = AvailabilityStatus.ENTRIES;
            // Each assignment has its own try, so a NoSuchFieldError leaves only that slot at 0
            // and the rest are still filled.
            ordinals[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kotlin.enums.EnumEntries entries = AvailabilityStatus.ENTRIES;
            ordinals[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kotlin.enums.EnumEntries entries = AvailabilityStatus.ENTRIES;
            ordinals[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kotlin.enums.EnumEntries entries = AvailabilityStatus.ENTRIES;
            ordinals[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            kotlin.enums.EnumEntries entries = AvailabilityStatus.ENTRIES;
            ordinals[0] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            kotlin.enums.EnumEntries entries = AvailabilityStatus.ENTRIES;
            ordinals[1] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AvailabilityStatus = ordinals;
    }
}
