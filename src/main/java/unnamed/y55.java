/*
 * The fill modifiers under their short names: a fills the width, c fills the whole size
 * (ModifierChain.fillWidth and fillSize).
 */
package unnamed;

public final class y55 {
    public static final FillModifier a = ModifierChain.fillWidth;
    public static final FillModifier c = ModifierChain.fillSize;

    private y55() {
    }
}
