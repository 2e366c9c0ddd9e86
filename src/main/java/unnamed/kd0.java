/*
 * The composer's empty-slot sentinel under its short name: kd0.a.
 */
package unnamed;

public final class kd0 {
    public static final EmptyMarker a = ComposerSentinels.EMPTY;

    private kd0() {
    }
}
