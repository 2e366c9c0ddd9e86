/*
 * Animation settings shared by the text tools: SPEC is the spring a selection magnifier's position
 * follows (critically damped, medium stiffness, settled within a hundredth of a pixel).
 */
package unnamed;

public final class AnimationKeys {
    public static final Tracking SPEC = new Tracking(1.0f, 1500.0f, 0.01f);

    private AnimationKeys() {
    }
}
