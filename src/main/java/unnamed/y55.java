/*
 * The fill modifiers under their short names: a fills the width, c fills the whole size
 * (ModifierChain.fillWidth and fillSize); f gives a fixed height.
 */
package unnamed;

public final class y55 {
    public static final FillModifier a = ModifierChain.fillWidth;
    public static final FillModifier c = ModifierChain.fillSize;

    private y55() {
    }

    /** A fixed height in dp, kept within the incoming bounds. */
    public static Modifier2 f(Modifier modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height, Float.NaN, height, true));
    }
}
