/*
 * The fill element under the name some screens give the fill-width constant.
 */
package unnamed;

public final class WidthModifier extends FillModifier {
    public WidthModifier(int direction, float fraction) {
        super(direction, fraction);
    }
}
