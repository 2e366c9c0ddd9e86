/*
 * Dividers and the linear progress line. HorizontalDivider draws a full-width line thickness dp
 * high in a colour; a thickness of 0 or a colour of 0 (what callers pass for "default") give 1 dp
 * in the theme's outline colour. line is ProgressIndicators.linear.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Dividers {
    public static final long OUTLINE_VARIANT = ColorValues.pack(0xFFCAC4D0);

    private Dividers() {
    }

    public static void HorizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed) {
        composer.startRestartGroup(75144485);
        Modifier base = modifier == null ? Modifier.Companion : modifier;
        float height = thickness > 0f ? thickness : 1f;
        long lineColor = color != 0L && color != Colors.UNSPECIFIED ? color : OUTLINE_VARIANT;
        Modifier2 chain = base.then(ModifierChain.fillWidth)
                .then(new SizeElement(Float.NaN, height, Float.NaN, height, true))
                .then(new BackgroundElement(lineColor, BasicShapes.RECTANGLE));
        UiLayout.layout(composer, LayoutNode.STACK_POLICY, chain, null);
        SkippableUpdater scope = composer.endRestartGroup();
        scope.block = (Function2<Object, Object, Object>) (again, ignored) -> {
            HorizontalDivider(modifier, thickness, color, (Composer) again, changed | 1);
            return Unit.INSTANCE;
        };
    }

    public static void line(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer, int changed) {
        ProgressIndicators.linear(modifier, color, trackColor, strokeCap, gapSize, composer, changed);
    }
}
