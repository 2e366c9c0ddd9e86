/*
 * The content of a selectable item: in a row, the leading icon, the text in style (in the colours'
 * text colour, faded when not enabled, marked with a check when checked), the row content, the
 * trailing icon and the trailing action; a checked item with the default indicator sits on a tinted
 * background in shape. ScreenFunctionInvoker restarts it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonContent {
    private ButtonContent() {
    }

    public static void render(CharSequence text, BiCallback leadingIcon, ColorPalette colors, TriCallback content, BiCallback trailingIcon,
                              boolean enabled, boolean checked, boolean defaultIndicator, Shape shape, TextStyleSpec style, Object elevation,
                              ComposableFunction trailingAction, UiComposer composer, int changed, int changedMask) {
        composer.startRestartGroup(-1181206457);
        long textColor = colors == null ? ThemeColors.ON_BACKGROUND : colors.onBackground();
        Modifier2 chain = Modifier.Companion.then(new PaddingValuesImpl(12f, 8f, 12f, 8f));
        if (checked && defaultIndicator) {
            chain = Modifier.Companion.then(new BackgroundElement(ColorValues.withAlpha(ThemeColors.PRIMARY, 0.12f),
                    shape == null ? new CornerShape(8f) : shape)).then(chain);
        }
        RowContent rowScope = new RowContent((Density) composer.consume(Locals.density));
        String label = (checked ? "\u2713 " : "") + text;
        long color = enabled ? textColor : ColorValues.withAlpha(textColor, 0.38f);
        UiLayout.layout(composer, new RowPolicy(new Spacing(8f, null), Alignments.centerVertically), chain,
                (Function2<Object, Object, Object>) (c, i) -> {
                    if (leadingIcon != null) {
                        leadingIcon.invoke(c, 0);
                    }
                    ButtonText.Text(label, null, color, 0L, 0L, 0L, 0, true, 0, 0, style, (Composer) c, 0, 0, 2);
                    if (content != null) {
                        ComposableLambdas.call(content, rowScope, c, 0);
                    }
                    if (trailingIcon != null) {
                        trailingIcon.invoke(c, 0);
                    }
                    if (trailingAction != null) {
                        trailingAction.invoke(c, 0);
                    }
                    return Unit.INSTANCE;
                });
        composer.endRestartGroup().block = new ScreenFunctionInvoker(text, leadingIcon, colors, content, trailingIcon, enabled, checked,
                defaultIndicator, shape, style, elevation, trailingAction, changed, changedMask);
    }
}
