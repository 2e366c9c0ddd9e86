/*
 * The app's mark in the header: a round badge in the primary colour with the station's signal
 * glyph.
 */
package unnamed;

import kotlin.Unit;

public final class Logos {
    private Logos() {
    }

    public static void appMark(Composer composer, int changed) {
        Modifier2 badge = ModifierChain.size(Modifier.Companion, 32f, 32f).then(new BackgroundElement(ThemeColors.PRIMARY,
                new CornerShape(16f)));
        UiLayout.layout(composer, BoxPolicies.boxPolicy(Alignments.center, false), badge,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, i) -> {
                    Composer inner = (Composer) c;
                    ButtonText.Text("\u29BF", Semantics.clearAndSet(Modifier.Companion, new SwitchSemantics("Signal Station", 0)),
                            ColorValues.pack(0xFFFFFFFF), 0L, 0L, 0L, 0, false, 0, 0, null, inner, 0, 0, 131064);
                    return Unit.INSTANCE;
                });
    }
}
