/*
 * A confirmation: the title and text slots, then the dismiss and confirm buttons, each labelled by
 * the caller's slot; confirming runs onConfirm, dismissing (or the back key) onDismiss.
 * SwitchInvoker (its default variant) restarts it.
 */
package unnamed;

import kotlin.Unit;

public final class SlotLayout {
    private SlotLayout() {
    }

    public static void render(ph1 title, ph1 text, ph1 confirmLabel, ph1 dismissLabel, Action onConfirm, Action onDismiss,
                              Composer composer, int changed) {
        composer.startRestartGroup(-1917321702);
        Dialogs.alert(onDismiss, button(onConfirm, confirmLabel), null, button(onDismiss, dismissLabel), title, text, composer, 0, 0);
        composer.endRestartGroup().block = new SwitchInvoker(title, text, confirmLabel, dismissLabel, onConfirm, onDismiss, changed, 2);
    }

    /** A text button running onClick, showing label. */
    private static ph1 button(Action onClick, ph1 label) {
        qh1 content = (scope, c, flags) -> label.invoke(c, 0);
        return (c, flags) -> {
            IconButtons.textButton(onClick, null, true, null, null, null, content, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        };
    }
}
