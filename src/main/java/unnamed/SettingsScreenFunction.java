/*
 * Stores every argument of one SettingsScreenRenderer.render call (a text's layout: modifier, text,
 * layout callback, inline content, style, overflow, soft wrap, line limits, font resolver,
 * selection, colour, translation callback) so that the call can be replayed as a restart block. invoke ignores its second argument and uses the stored changed and default
 * bits instead.
 */
package unnamed;

import kotlin.Unit;

import java.util.Map;

public final class SettingsScreenFunction implements SuspendFunction {
    public final int changedBits, defaultBits;
    public final Modifier2 modifier;
    public final AnnotatedText screenState;
    public final Callback2 onBack;
    public final boolean enabled;
    public final Map labels;
    public final TextStyle theme;
    public final int colorIndex;
    public final boolean showHeader;
    public final int paddingDp;
    public final int spacingDp;
    public final Object shape;
    public final Object colors;
    public final Clock typography;
    public final Callback2 onAction;

    public SettingsScreenFunction(Modifier2 modifier, AnnotatedText screenState, Callback2 onBack, boolean enabled, Map labels, TextStyle theme, int colorIndex, boolean showHeader, int paddingDp, int spacingDp, Object shape, Object colors, Clock typography, Callback2 onAction, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.screenState = screenState;
        this.onBack = onBack;
        this.enabled = enabled;
        this.labels = labels;
        this.theme = theme;
        this.colorIndex = colorIndex;
        this.showHeader = showHeader;
        this.paddingDp = paddingDp;
        this.spacingDp = spacingDp;
        this.shape = shape;
        this.colors = colors;
        this.typography = typography;
        this.onAction = onAction;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 1 is ORed into the stored changed flags. This forces execution in the shouldExecute
        // checks, so a replay never skips. Both masks are updated with ChangedFlags.update before
        // render is called.
        int $changed = ChangedFlags.update(this.changedBits | 1);
        int $default = ChangedFlags.update(this.defaultBits);
        SettingsScreenRenderer.render(this.modifier, this.screenState, this.onBack, this.enabled, this.labels, this.theme, this.colorIndex, this.showHeader, this.paddingDp, this.spacingDp, this.shape, this.colors, this.typography, this.onAction, composer, $changed, $default);
        return Unit.INSTANCE;
    }
}
