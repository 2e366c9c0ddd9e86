/*
 * The history filters' toggle button content: a down mark while the filters are hidden (say
 * "Show filters"), an up mark while they are shown (say "Hide filters").
 */
package unnamed;

public final class ToggleContent implements qh1 {
    public final u83 shown;
    public final int kind;

    public ToggleContent(u83 shown, int kind) {
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object A(Object scope, Object composer, Object changed) {
        boolean open = (Boolean) shown.getValue();
        return new TextSlot(open ? "\u25B4" : "\u25BE", open ? "Hide filters" : "Show filters").invoke(composer, 0);
    }
}
