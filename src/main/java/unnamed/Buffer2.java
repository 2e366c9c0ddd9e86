/*
 * One axis of a velocity tracker: the last 20 samples of a pointer coordinate, each a Sample of its
 * time and value, kept in a ring (count is the slot the next one goes to, so the oldest is
 * overwritten first). Clearing sets every slot to null and count to 0.
 */
package unnamed;

public final class Buffer2 {
    public final Object[] items = new Object[20];
    public int count;

    public void add(long timeMillis, float value) {
        items[count] = new Sample(timeMillis, value);
        count = (count + 1) % items.length;
    }

    public static final class Sample {
        public final long timeMillis;
        public final float value;

        public Sample(long timeMillis, float value) {
            this.timeMillis = timeMillis;
            this.value = value;
        }
    }
}
