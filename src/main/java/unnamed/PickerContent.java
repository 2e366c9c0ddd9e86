/*
 * A picker's menu (kind 9), one item per option (an id and label pair), where picking an item
 * reports the id through onSelect and closes the menu. Its button's label is ScreenContentLambda2
 * kind 8.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PickerContent implements qh1 {
    public final List options;
    public final Function1 onSelect;
    public final MutableState expanded;
    public final int kind;

    public PickerContent(List options, Function1 onSelect, MutableState expanded, int kind) {
        this.options = options;
        this.onSelect = onSelect;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object A(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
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
        return kotlin.Unit.INSTANCE;
    }
}
