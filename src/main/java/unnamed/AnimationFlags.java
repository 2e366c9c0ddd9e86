/*
 * What the owner of running animations keeps for them all (an infinite transition): dirty turns
 * true when one of its animations was restarted, so the owner reads them again on its next frame;
 * frames holds its animations (RangeAnimationStates), lastFrameTime the frame time their play time
 * counts from (Long.MIN_VALUE before the first frame) and running whether any of them is still
 * unfinished.
 */
package unnamed;

public final class AnimationFlags {
    public final MutableValue dirty = new MutableState(Boolean.FALSE);
    public final w83 frames = new w83(new Object[16]);
    public long lastFrameTime = Long.MIN_VALUE;
    public final MutableValue running = new MutableState(Boolean.FALSE);
}
