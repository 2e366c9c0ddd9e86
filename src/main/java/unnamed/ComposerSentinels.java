/*
 * The composer's sentinel values. EMPTY is what rememberedValue and nextSlot return for a slot that
 * holds nothing yet, so a caller compares against it to know when to create and store its value.
 */
package unnamed;

public final class ComposerSentinels {
    public static final EmptyMarker EMPTY = new EmptyMarker();

    private ComposerSentinels() {
    }
}
