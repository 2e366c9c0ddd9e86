/*
 * The icon composable: shows an ImageVector at its default size (dp) in a tint. Bit 2 of defaults
 * set means the tint was left out, and the icon then takes the content colour around it, as text
 * does; a tint of ColorValues.UNSPECIFIED draws the image's own colours. contentDescription, when
 * not null, is what a screen reader says for it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconView {
    private static final int KEY = -126890956;

    private IconView() {
    }

    public static void show(ImageVector icon, String contentDescription, long tint, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(KEY);
        long color = (defaults & 4) != 0 ? (Long) composer.consume(Locals.contentColor) : tint;
        Modifier2 chain = Modifier.Companion
                .then(new SizeElement(icon.defaultWidth, icon.defaultHeight, icon.defaultWidth, icon.defaultHeight, true))
                .then(new VectorIconElement(icon, color, contentDescription));
        UiLayout.layout(composer, LayoutNode.STACK_POLICY, chain, null);
        SkippableUpdater scope = composer.endRestartGroup();
        scope.block = (Function2<Object, Object, Object>) (again, ignored) -> {
            show(icon, contentDescription, tint, (Composer) again, changed | 1, defaults);
            return Unit.INSTANCE;
        };
    }
}
