/*
 * The composer's empty-slot sentinel under the name some callers read it by.
 */
package unnamed;

public final class SlotMarkers {
    public static final EmptyMarker EMPTY = ComposerSentinels.EMPTY;

    private SlotMarkers() {
    }
}
