/*
 * The composer's empty-slot sentinel under the names the screen panels read it by (EMPTY and
 * empty); both are ComposerSentinels.EMPTY.
 */
package unnamed;

public final class ComposerMarkers {
    public static final EmptyMarker EMPTY = ComposerSentinels.EMPTY;
    public static final EmptyMarker empty = ComposerSentinels.EMPTY;

    private ComposerMarkers() {
    }
}
