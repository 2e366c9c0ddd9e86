/*
 * Lists the availability states, covering ready, downloadable, downloading and two failure states.
 */
package unnamed;

public enum AvailabilityStatus {
    UNKNOWN,
    READY,
    DOWNLOADABLE,
    DOWNLOADING,
    UNSUPPORTED,
    UNAVAILABLE;

    /** The constants in declaration order (Kotlin's entries). */
    public static final kotlin.enums.EnumEntries ENTRIES = PresetSectionsKt.enumEntries(values());
}
