/*
 * The value callbacks of one shortcut parameter's controls, chosen by kind. 14: the text a field or
 * picker gives becomes the parameter's value in the values map (a new map under the parameter's
 * name, so the editor recomposes). 15: the slider's position goes to the parameter's value
 * callback as text, a whole number when the parameter's type is "integer".
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;

public final class FieldChangeHandler implements Callback2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public FieldChangeHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 15) {
            Callback2 onValueChange = (Callback2) this.first;
            ShortcutParameter parameter = (ShortcutParameter) this.second;
            float position = (Float) value;
            onValueChange.invoke("integer".equals(parameter.type) ? String.valueOf(Math.round(position)) : String.valueOf(position));
            return Unit.INSTANCE;
        }
        ShortcutParameter parameter = (ShortcutParameter) this.first;
        MutableFlag values = (MutableFlag) this.second;
        Map next = new LinkedHashMap((Map) values.getValue());
        next.put(parameter.name, (String) value);
        values.setValue(next);
        return Unit.INSTANCE;
    }
}
