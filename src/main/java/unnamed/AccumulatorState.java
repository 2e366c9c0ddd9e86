/*
 * The pointer-velocity tracker of the Compose UI copy: each sample's position (a packed offset, see
 * SizeValues) goes into two one-axis buffers, its x into bufferA and its y into bufferB, each beside
 * the sample's time. lastTime is the time of the last pointer event fed in, which
 * ThreadContext.accumulate reads to tell a release that follows a pause.
 */
package unnamed;

public final class AccumulatorState {
    public final Buffer2 bufferA = new Buffer2();
    public final Buffer2 bufferB = new Buffer2();
    public long lastTime;

    public void addSample(long timeMillis, long position) {
        bufferA.add(timeMillis, SizeValues.first(position));
        bufferB.add(timeMillis, SizeValues.second(position));
    }
}
