/*
 * The dropdown menu, in its plain form: while expanded it shows its items (a column content
 * lambda) in a card right where it is called, below the control that opened it; picking an item
 * closes it through the item's own action. It does not float over other content, and a tap
 * elsewhere does not dismiss it (onDismiss is kept for the items that close it).
 */
package unnamed;

public final class Menus {
    private Menus() {
    }

    public static void dropdown(boolean expanded, Object onDismiss, Modifier modifier, long offset, Object scrollState, Object properties,
            Object shape, long containerColor, float tonalElevation, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(expanded ? -1471043155 : -1471043156);
        if (expanded) {
            Cards.card(ModifierChain.fillMaxWidth(modifier == null ? Modifier.Companion : modifier), content, composer, 0);
        }
        composer.endReplaceGroup();
    }
}
