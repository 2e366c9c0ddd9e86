/*
 * A card that opens and closes: its title and a one-line summary always show, and a tap on them
 * opens the card to show its content (a column content lambda, given the card's column scope)
 * under them, or closes it again. Each card keeps whether it is open under its key, closed at
 * first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExpandableCardKt {
    private ExpandableCardKt() {
    }

    public static void ExpandableCard(String key, String title, String summary, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(key.hashCode());
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.Empty) {
            remembered = ec6.c(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        ok3 open = (ok3) remembered;
        boolean isOpen = (Boolean) open.getValue();
        Cards.card(null, (qh1) (scope, c, ignored) -> {
            Composer cc = (Composer) c;
            Modifier2 header = ModifierChain.fillMaxWidth(Modifier.Companion)
                    .then(new ClickableElement(true, (kotlin.jvm.functions.Function0<Object>) () -> {
                        open.setValue(!(Boolean) open.getValue());
                        return Unit.INSTANCE;
                    }));
            PanelKit.column(cc, ModifierChain.padding(header, 16f, 12f, 0), 4f, hc -> {
                PanelKit.text(hc, title, PanelKit.theme(hc).sectionTitle);
                PanelKit.caption(hc, summary);
                return Unit.INSTANCE;
            });
            if (isOpen) {
                PanelKit.column(cc, ModifierChain.padding(Modifier.Companion, 16f, 8f, 0), 8f, bc -> {
                    ComposableLambdas.call(content, scope, bc, 0);
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        }, composer, 0);
        composer.endReplaceGroup();
    }
}
