/*
 * The semantics block of a shortcut parameter's slider: the slider says the parameter's name. The
 * kind tells which editor built it.
 */
package unnamed;

import kotlin.Unit;

public final class SliderDescription implements mh1 {
    public final int kind;
    public final ShortcutParameter parameter;

    public SliderDescription(int kind, ShortcutParameter parameter) {
        this.kind = kind;
        this.parameter = parameter;
    }

    @Override
    public Object invoke(Object semantics) {
        mh4.d((oh4) semantics, this.parameter.name);
        return Unit.INSTANCE;
    }
}
