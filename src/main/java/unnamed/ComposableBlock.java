/*
 * Two-argument callback that picks one of three renderings by kind and always returns Unit.INSTANCE. Kind
 * 0 wraps a SurfaceContent of the captured values in in6.i and hands it to pa6.a. Kind 1 passes
 * ContentFrame a nested ComposableBlock of kind 2 built from the same fields. Kind 2 calls
 * ConversationScreen directly, so a kind-1 block drives the kind-2 block inside its frame.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableBlock implements ph1 {
    public final int kind;
    public final AppService scope;
    public final ch1 content;
    public final boolean enabled;

    public ComposableBlock(AppService scope, ch1 content, boolean enabled, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.content = content;
        this.enabled = enabled;
    }

    /**
     * Fixes kind at 0, the SurfaceContent path; any other kind needs the four-argument
     * constructor.
     */
    public ComposableBlock(boolean enabled, AppService scope, ch1 content) {
        this.kind = 0;
        this.enabled = enabled;
        this.scope = scope;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        boolean enabled = this.enabled;
        ch1 content = this.content;
        AppService scope = this.scope;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                jj1 composer = (jj1) obj;
                int intValue = ((Integer) obj2).intValue();
                // S receives the low bit of the Integer argument and whether its two low bits
                // differ from 2. For example, 3 gives (1, true) and 2 gives (0, false); when S
                // returns false, only V runs.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    pa6.a(y55.c, null, in6.i(1296854551, new SurfaceContent(enabled, scope, content), composer), composer, 3078);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                jj1 composer = (jj1) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    ScreenPanelsKt.ContentFrame(in6.i(1868419909, new ComposableBlock(scope, content, enabled, 2), composer), composer, 6);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                jj1 composer = (jj1) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    ScreenPanelsKt.ConversationScreen((LocationViewModel) this.scope, true, this.content, this.enabled, composer, 48);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }
}
