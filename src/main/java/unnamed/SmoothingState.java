/*
 * What MeasureUtils.applyLayout keeps between the pointer changes of one gesture: the buffer of the
 * last three changes and count, the slot the next one overwrites once the buffer is full.
 */
package unnamed;

public final class SmoothingState {
    public final EventBuffer buffer = new EventBuffer();
    public int count;
}
