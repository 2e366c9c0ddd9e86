/*
 * One attribute of an evidence card as a line "key: value". kind tells which card made it (5: the
 * record detail's evidence card).
 */
package unnamed;

import kotlin.Unit;

public final class KeyValueRow implements qh1 {
    public final int kind;
    public final String key;
    public final String value;

    public KeyValueRow(int kind, String key, String value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object A(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            PanelKit.text(c, key + ": " + value, PanelKit.theme(c).body);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
