/*
 * The switch of an option row (ItemRenderer): checked puts the option's key into the set of keys
 * the flag holds, unchecked takes it out; the flag then holds the new set. kind tells the list that
 * made it (0 the chosen options, 1 the enabled ones); both change their set the same way.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class OptionClick implements Callback2 {
    public final OptionItem option;
    public final MutableFlag keys;
    public final int kind;

    public OptionClick(OptionItem option, MutableFlag keys, int kind) {
        this.option = option;
        this.keys = keys;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        Set<Object> next = new LinkedHashSet<Object>((Set) keys.getValue());
        if ((Boolean) checked) {
            next.add(option.key);
        } else {
            next.remove(option.key);
        }
        keys.setValue(next);
        return kotlin.Unit.INSTANCE;
    }
}
