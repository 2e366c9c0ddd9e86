/*
 * What the owner of running animations keeps for them all: dirty turns true when one of its
 * animations was restarted, so the owner reads them again on its next frame.
 */
package unnamed;

public final class AnimationFlags {
    public final MutableValue dirty = new MutableState(Boolean.FALSE);
}
