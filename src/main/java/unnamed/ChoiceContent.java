/*
 * The label of a shortcut parameter's text field: the parameter's name. The kind tells which
 * editor built it.
 */
package unnamed;

public final class ChoiceContent implements ph1 {
    public final int kind;
    public final ShortcutParameter parameter;

    public ChoiceContent(int kind, ShortcutParameter parameter) {
        this.kind = kind;
        this.parameter = parameter;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return new TextSlot(this.parameter.name, null).invoke(composer, changed);
    }
}
