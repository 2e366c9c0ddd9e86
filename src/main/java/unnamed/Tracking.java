/*
 * A spring that a moving value follows: how much it is damped (1 is critically damped, no
 * overshoot), how stiff it is, and how close to the target counts as arrived, in pixels.
 */
package unnamed;

public final class Tracking {
    public final float dampingRatio;
    public final float stiffness;
    public final float visibilityThreshold;

    public Tracking(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }
}
