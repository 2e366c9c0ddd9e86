/*
 * The failure a channel is closed with when more values arrived than it can hold ("Channel
 * overflowed"; ChannelSink kind 0).
 */
package unnamed;

public final class p30 extends IllegalStateException {
    public p30(String message) {
        super(message);
    }
}
