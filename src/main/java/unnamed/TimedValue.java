/*
 * One historical sample of a pointer change (PointerInputChange.historical): the time it was taken
 * and the pointer's position then, a packed offset (see SizeValues).
 */
package unnamed;

public final class TimedValue {
    public final long uptime;
    public final long offset;

    public TimedValue(long uptime, long offset) {
        this.uptime = uptime;
        this.offset = offset;
    }
}
