/*
 * The composer's empty-slot sentinel under the name some content lambdas read it by; it is
 * ComposerSentinels.EMPTY.
 */
package unnamed;

public final class ComposerSlots {
    public static final EmptyMarker EMPTY = ComposerSentinels.EMPTY;

    private ComposerSlots() {
    }
}
