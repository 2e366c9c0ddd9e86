/*
 * The theme wrapper: wrap runs content with the theme in force. The typography (the theme object,
 * see ThemeColors) is provided under the theme local, its body style as the text style plain text
 * takes, and the colours' onBackground as the content colour.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppThemes {
    private static final int KEY = -1040451637;

    private AppThemes() {
    }

    /** content's flags sit in bits 10 to 12 of changed; they go on in the provider's content slot. */
    public static void wrap(ColorPalette colors, ShapeSet shapes, Typography typography, ContentSlot content, Composer composer, int changed) {
        composer.startRestartGroup(KEY);
        LocalProviders.provide(new ProvidedValue[] {
                ThemeKey.LocalTheme.provides(typography),
                Locals.textStyle.provides(typography.body),
                Locals.contentColor.provides(colors.onBackground())
        }, content, composer, (changed >> 6) & 0x70);
        SkippableUpdater scope = composer.endRestartGroup();
        scope.block = (Function2<Object, Object, Object>) (again, ignored) -> {
            wrap(colors, shapes, typography, content, (Composer) again, changed | 1);
            return Unit.INSTANCE;
        };
    }
}
