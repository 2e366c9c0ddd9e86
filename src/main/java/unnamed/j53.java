/*
 * A placeable that is told, each time it is placed, whether its placement scope places it under the
 * motion frame of reference (the scope's flag, AbstractLayoutNode.mirrored): n hands that flag on.
 */
package unnamed;

public interface j53 {
    void n(boolean placedUnderMotionFrameOfReference);
}
