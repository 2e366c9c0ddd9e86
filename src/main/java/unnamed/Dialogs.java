/*
 * The alert dialog, in its plain form: a card shown where it is called, holding the title, the
 * text and a row with the dismiss and confirm buttons (each a composable lambda; a null one is
 * left out). The system back key dismisses it through onDismiss.
 */
package unnamed;

import kotlin.Unit;

public final class Dialogs {
    private Dialogs() {
    }

    public static void alert(Object onDismiss, Object confirmButton, Modifier modifier, Object dismissButton, Object title, Object text,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-2065119863);
        BackHandlers.handle(true, onDismiss, composer, 0, 0);
        Modifier base = ModifierChain.padding(modifier == null ? Modifier.Companion : modifier, 16f, 8f, 0);
        Cards.card(base, (qh1) (scope, c, flags) -> {
            Composer inner = (Composer) c;
            PanelKit.column(inner, ModifierChain.padding(Modifier.Companion, 16f, 16f, 0), 12f, column -> {
                slot(title, column);
                slot(text, column);
                PanelKit.row(column, null, 8f, row -> {
                    slot(dismissButton, row);
                    slot(confirmButton, row);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, composer, 0);
        composer.endReplaceGroup();
    }

    private static void slot(Object content, Composer composer) {
        if (content != null) {
            ComposableLambdas.call(content, composer, 0);
        }
    }
}
