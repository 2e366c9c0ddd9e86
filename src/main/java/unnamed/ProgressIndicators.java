/*
 * The indeterminate linear progress indicator: 240 dp wide unless the modifier says otherwise, 4 dp
 * high, in the primary colour over a light track. A colour of 0 (what callers pass for "default")
 * takes the default colour; stroke cap and gap are not supported and are ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicators {
    public static final long TRACK = ColorValues.pack(0xFFDDE3F3);

    private ProgressIndicators() {
    }

    public static void linear(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer, int changed) {
        composer.startRestartGroup(-1474436096);
        Modifier base = modifier == null ? Modifier.Companion : modifier;
        long bar = color != 0L && color != Colors.UNSPECIFIED ? color : ThemeColors.PRIMARY;
        long track = trackColor != 0L && trackColor != Colors.UNSPECIFIED ? trackColor : TRACK;
        Modifier2 chain = base.then(new SizeElement(240f, 4f, 240f, 4f, true)).then(new ProgressElement(bar, track));
        UiLayout.layout(composer, LayoutNode.STACK_POLICY, chain, null);
        SkippableUpdater scope = composer.endRestartGroup();
        scope.block = (Function2<Object, Object, Object>) (again, ignored) -> {
            linear(modifier, color, trackColor, strokeCap, gapSize, (Composer) again, changed | 1);
            return Unit.INSTANCE;
        };
    }
}
