/*
 * A brush of one colour (packed, see ColorValues) for filling a vector path.
 */
package unnamed;

public final class SolidFill {
    public final long color;

    public SolidFill(long color) {
        this.color = color;
    }
}
