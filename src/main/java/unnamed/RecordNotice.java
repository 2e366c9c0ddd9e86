/*
 * The value notice of an evidence card in the record detail: the value shown, then its
 * explanation (the minute history or motion account) when there is one.
 */
package unnamed;

import kotlin.Unit;

public final class RecordNotice implements qh1 {
    public final String explanation;
    public final String valueText;
    public final EvidenceTag tag;

    public RecordNotice(String explanation, String valueText, EvidenceTag tag) {
        this.explanation = explanation;
        this.valueText = valueText;
        this.tag = tag;
    }

    @Override
    public Object A(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            String unit = tag.unit == null || TextChecks.isBlank(tag.unit) ? "" : " " + tag.unit;
            PanelKit.text(c, valueText + unit, PanelKit.theme(c).subtitleStyle);
            c.startReplaceGroup(explanation == null ? 0 : 1);
            if (explanation != null) {
                PanelKit.text(c, explanation, PanelKit.theme(c).body);
            }
            c.endReplaceGroup();
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
