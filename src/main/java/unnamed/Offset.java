/*
 * A packed value (a colour, as ColorValues packs it into a long) boxed to be handed as the first
 * argument of a composable lambda, such as the colour an icon or a label is drawn in.
 */
package unnamed;

public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }
}
