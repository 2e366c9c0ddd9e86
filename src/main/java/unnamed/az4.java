/*
 * A restart block: composes ChannelUtils.LabeledValue again with the same label and value and the
 * changed flags it was first called with.
 */
package unnamed;

public final class az4 implements ph1 {
    public final String label;
    public final String value;
    public final int changed;

    public az4(String label, String value, int changed) {
        this.label = label;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ChannelUtils.LabeledValue(label, value, (jj1) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
