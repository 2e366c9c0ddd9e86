/*
 * The composer's empty-slot sentinel under the name some Kotlin callers read it by.
 */
package unnamed;

public final class ComposerConstants {
    public static final EmptyMarker EMPTY = ComposerSentinels.EMPTY;

    private ComposerConstants() {
    }
}
