/*
 * The shortcut editor's action picker callback: the picked action's value becomes the selected
 * action, and the parameter values entered so far are cleared, since they were given for the
 * action picked before. The kind tells which picker built it.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.Unit;

public final class ShortcutSelection implements Callback2 {
    public final MutableFlag selectedAction;
    public final MutableFlag parameterValues;
    public final int kind;

    public ShortcutSelection(MutableFlag selectedAction, MutableFlag parameterValues, int kind) {
        this.selectedAction = selectedAction;
        this.parameterValues = parameterValues;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        this.selectedAction.setValue((String) value);
        this.parameterValues.setValue(new LinkedHashMap());
        return Unit.INSTANCE;
    }
}
