/*
 * Dialog texts built from one value. Kind 24, the scheduled-analysis confirmation's text (the
 * value is the SignalState): where the captures go and what that may cost. Kind 28, the review's
 * details (the value is the ReviewToken): the exact messages that Send hands to the provider, in
 * order, each under its number.
 */
package unnamed;

import kotlin.Unit;

public final class TaggedContent implements ph1 {
    public final int kind;
    public final Object value;

    public TaggedContent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (kind == 28) {
            ReviewToken review = (ReviewToken) value;
            PanelKit.column(c, null, 8f, column -> {
                int number = 1;
                for (String message : review.messages) {
                    PanelKit.caption(column, "Message " + number++);
                    PanelKit.text(column, message, null);
                }
                return Unit.INSTANCE;
            });
        } else {
            SignalSettings settings = ((SignalState) value).settings;
            String model = settings.model.isBlank() ? "" : " \u00b7 " + settings.model;
            PanelKit.text(c, "Scheduled analysis sends the latest two session captures to "
                    + ScreenPanelsKt.providerLabel(settings.provider) + model
                    + " without asking before each send. Provider charges may apply.", null);
        }
        return Unit.INSTANCE;
    }
}
