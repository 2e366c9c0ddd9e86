/*
 * History's links under its heading: to the sources (second) and the settings (first).
 */
package unnamed;

public final class ActionRowContent implements qh1 {
    public final ch1 first;
    public final ch1 second;
    public final int kind;

    public ActionRowContent(ch1 first, ch1 second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object A(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        PanelKit.textButton(c, "Sources", second);
        PanelKit.textButton(c, "Settings", first);
        return kotlin.Unit.INSTANCE;
    }
}
