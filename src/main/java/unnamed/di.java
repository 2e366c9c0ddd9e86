/*
 * The content of a labelled value's notice (ChannelUtils.LabeledValue, kind 10): the label, then
 * the value ("" when there is none); tapping the label opens the value through the remembered link
 * action (jz4).
 */
package unnamed;

public final class di implements qh1 {
    public final String label;
    public final String value;
    public final jz4 link;
    public final int kind;

    public di(String label, String value, jz4 link, int kind) {
        this.label = label;
        this.value = value;
        this.link = link;
        this.kind = kind;
    }

    @Override
    public Object A(Object scope, Object composerArg, Object changedArg) {
        jj1 composer = (jj1) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 17) != 16)) {
            RowScopeLabel.c(label, value == null ? "" : value, null, link.actionFor(value), composer, 0);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
