/*
 * The latest value a composable was given, kept across passes (remembered by
 * DrawModifierKt.rememberMutableFlag): a long-running effect reads it, and listen has it told of
 * each new value.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function1;

public final class DisplayContent {
    private Object value;
    private Function1<Object, Object> listener;

    public DisplayContent(Object value) {
        this.value = value;
    }

    public synchronized Object getValue() {
        return value;
    }

    public void update(Object newValue) {
        Function1<Object, Object> told;
        synchronized (this) {
            if (Objects.equals(value, newValue)) {
                return;
            }
            value = newValue;
            told = listener;
        }
        if (told != null) {
            told.invoke(newValue);
        }
    }

    public synchronized void listen(Function1<Object, Object> listener) {
        this.listener = listener;
    }
}
