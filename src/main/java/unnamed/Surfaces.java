/*
 * The surface: a box in the theme's surface colour holding its content (a composable lambda).
 * The mask has a bit per leading value left at its default; only the modifier (bit 1) and shape
 * (bit 2, an OutlineShape) are taken, the others (colours, elevations) keep the surface style.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(Object modifier, Object shape, Object color, Object contentColor, int tonalElevation,
                               int shadowElevation, Object content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-513881741);
        Modifier base = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : (Modifier) modifier;
        OutlineShape outline = (defaults & 2) != 0 || shape == null ? BasicShapes.RECTANGLE : (OutlineShape) shape;
        ThemeColors theme = (ThemeColors) composer.consume(ThemeKey.LocalTheme);
        Modifier2 chain = base.then(new BackgroundElement(theme.surface, outline));
        UiLayout.layout(composer, BoxPolicies.boxPolicy(Alignments.topStart, true), chain, content);
        SkippableUpdater scope = composer.endRestartGroup();
        scope.block = (Function2<Object, Object, Object>) (again, ignored) -> {
            surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, (Composer) again, changed | 1, defaults);
            return Unit.INSTANCE;
        };
    }
}
