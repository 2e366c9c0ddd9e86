/*
 * Provides one shared visibility marker named "invisible_fake" with its visible flag set to false.
 */
package unnamed;

public final class InvisibleFakeMarker extends VisibilityMarker {
	
    public static final InvisibleFakeMarker INVISIBLE_FAKE = new InvisibleFakeMarker("invisible_fake", false);

    public InvisibleFakeMarker(String name, boolean visible) {
        super(name, visible);
    }
}
