/*
 * A wait of a fixed length: millis milliseconds, counted from when it is used.
 */
package unnamed;

public final class Delay {
    public final long millis;

    public Delay(long millis) {
        this.millis = millis;
    }
}
