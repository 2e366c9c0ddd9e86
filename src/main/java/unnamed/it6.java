/*
 * A dialog (Compose's Dialog, in the plain form the app's dialogs take): its content on a card
 * shown where it is called; the back key runs onDismiss when the properties allow it.
 */
package unnamed;

import kotlin.Unit;

public final class it6 {
    private it6() {
    }

    public static void a(ch1 onDismiss, uw0 properties, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(-1173924816);
        BackHandlers.handle(properties == null || properties.dismissOnBackPress, onDismiss, composer, 0, 0);
        Cards.card(ModifierChain.padding(Modifier.Companion, 16f, 8f, 0), (qh1) (scope, c, flags) -> {
            ComposableLambdas.call(content, c, 0);
            return Unit.INSTANCE;
        }, composer, 0);
        composer.endReplaceGroup();
    }
}
