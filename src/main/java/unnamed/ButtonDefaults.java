/*
 * The composer's empty-slot sentinel under the name some screens compare remembered values with:
 * EMPTY (or empty), what rememberedValue gives for a slot that holds nothing yet.
 */
package unnamed;

public final class ButtonDefaults {
    public static final EmptyMarker EMPTY = ComposerSentinels.EMPTY;
    public static final EmptyMarker empty = EMPTY;

    private ButtonDefaults() {
    }
}
