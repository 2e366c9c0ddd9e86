/*
 * Describes an animation: animate runs a suspend block on a target, ease maps a progress value,
 * and both optional flags default to true.
 */
package unnamed;

public interface Motion {
    default boolean isEnabled() {
        return true;
    }

    boolean isRunning();

    default boolean isDefault() {
        return true;
    }

    Object animate(AnimationTarget target, SuspendBlock block, BaseContinuation baseContinuation);

    float ease(float f);
}
