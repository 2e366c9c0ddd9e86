/*
 * A radio option: a clickable row of the radio mark (filled when selected, hollow when not) and the
 * label slot (a composable of (composer, changed)) beside it. A tap runs onClick, which picks this
 * option; a disabled option shows faded and takes no taps. The values after enabled (colours,
 * interaction source and the like) are not taken.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RadioButtonKt {
    private static final long PRIMARY = ColorValues.pack(0xFF3B5BA9);
    private static final long ON_SURFACE = ColorValues.pack(0xFF1C1B1F);

    private RadioButtonKt() {
    }

    public static void RadioButton(boolean selected, Object onClick, Object label, Modifier modifier, boolean enabled,
                                   Object colors, Object interactionSource, Object padding, Object extra,
                                   Composer composer, int changed) {
        composer.startRestartGroup(408580840);
        Modifier base = modifier == null ? Modifier.Companion : modifier;
        long markColor = selected ? PRIMARY : ON_SURFACE;
        if (!enabled) {
            markColor = ColorValues.withAlpha(ON_SURFACE, 0.38f);
        }
        Modifier2 chain = base.then(new ClickableElement(enabled, onClick))
                .then(new PaddingValuesImpl(4f, 8f, 12f, 8f));
        long color = markColor;
        UiLayout.layout(composer, new RowPolicy(new Spacing(8f, null), Alignments.centerVertically), chain,
                (Function2<Object, Object, Object>) (c, i) -> {
                    Composer row = (Composer) c;
                    ButtonText.Text(selected ? "\u25C9" : "\u25CB", null, color, 0L, 0L, 0L, 0, false, 0, 0, null, row, 0, 0, 262138);
                    if (label != null) {
                        ComposableLambdas.call(label, row, 0);
                    }
                    return Unit.INSTANCE;
                });
        SkippableUpdater scope = composer.endRestartGroup();
        scope.block = (Function2<Object, Object, Object>) (again, ignored) -> {
            RadioButton(selected, onClick, label, modifier, enabled, colors, interactionSource, padding, extra, (Composer) again, changed | 1);
            return Unit.INSTANCE;
        };
    }
}
