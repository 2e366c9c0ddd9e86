/*
 * The two contents of a picker: kind 8 is its button's label (the picker's label and the label of
 * the option chosen, with a drop-down mark); kind 9 is its menu, one item per option (an id and
 * label pair), where picking an item reports the id through onSelect and closes the menu.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PickerContent implements qh1 {
    public final String label;
    public final List options;
    public final String value;
    public final Function1 onSelect;
    public final MutableState expanded;
    public final int kind;

    public PickerContent(String label, List options, String value, int kind) {
        this(label, options, value, null, null, kind);
    }

    public PickerContent(List options, Function1 onSelect, MutableState expanded, int kind) {
        this(null, options, null, onSelect, expanded, kind);
    }

    private PickerContent(String label, List options, String value, Function1 onSelect, MutableState expanded, int kind) {
        this.label = label;
        this.options = options;
        this.value = value;
        this.onSelect = onSelect;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object A(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (kind == 8) {
            String chosen = value;
            for (Object option : options) {
                if (Equality.areEqual(((ChatMessage) option).first, value)) {
                    chosen = (String) ((ChatMessage) option).second;
                    break;
                }
            }
            PanelKit.text(c, label + ": " + chosen + " \u25BE", null);
        } else {
            for (Object option : options) {
                ChatMessage pair = (ChatMessage) option;
                c.startReplaceGroup(String.valueOf(pair.first).hashCode());
                PanelKit.textButton(c, (String) pair.second, (kotlin.jvm.functions.Function0<Object>) () -> {
                    onSelect.invoke(pair.first);
                    expanded.setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                });
                c.endReplaceGroup();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
