/*
 * A velocity in pixels per second, packed as two floats (x bits high, y bits low, see SizeValues)
 * and held in a: the boxed form of the packed value.
 */
package unnamed;

public final class tz0 {
    public final long a;

    public tz0(long a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return "Velocity(" + SizeValues.first(a) + ", " + SizeValues.second(a) + ")";
    }
}
