/*
 * The back handler composable: while it is in the composition and enabled, the system back key
 * pressed in its host view runs onBack (a function of no arguments) instead of leaving the
 * screen. When several are active, the one composed last (innermost) runs. The defaults mask has
 * bit 1 for a default enabled (true).
 */
package unnamed;

import android.view.View;

public final class BackHandlers {
    private BackHandlers() {
    }

    /** One handler registered with a host; leaving the composition takes it out again. */
    static final class Entry implements Composer.Forgettable {
        final OwnerView owner;
        boolean enabled;
        Object onBack;

        Entry(OwnerView owner) {
            this.owner = owner;
        }

        @Override
        public void onForgotten() {
            owner.backHandlers.remove(this);
        }
    }

    public static void handle(boolean enabled, Object onBack, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-361453782);
        boolean isEnabled = (defaults & 1) != 0 || enabled;
        View view = (View) composer.consume(Locals.view);
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.Empty && view instanceof ComposeHostView) {
            Entry entry = new Entry(((ComposeHostView) view).owner);
            entry.owner.backHandlers.add(entry);
            value = entry;
            composer.updateRememberedValue(value);
        }
        if (value instanceof Entry) {
            ((Entry) value).enabled = isEnabled;
            ((Entry) value).onBack = onBack;
        }
        composer.endReplaceGroup();
    }
}
