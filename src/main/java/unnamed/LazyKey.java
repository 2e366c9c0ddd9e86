/*
 * A Kotlin Lazy over an Action: the first getValue runs the action once, under this object's lock,
 * and keeps its result (null included) for every later call; the action is then dropped.
 */
package unnamed;

import kotlin.Lazy;

public final class LazyKey implements Lazy<Object> {
    private static final Object UNSET = new Object();

    private Action initializer;
    private volatile Object value = UNSET;

    public LazyKey(Action initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object current = this.value;
        if (current != UNSET) {
            return current;
        }
        synchronized (this) {
            current = this.value;
            if (current == UNSET) {
                current = this.initializer.invoke();
                this.value = current;
                this.initializer = null;
            }
            return current;
        }
    }

    @Override
    public boolean isInitialized() {
        return this.value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(this.value) : "Lazy value not initialized yet.";
    }
}
