/*
 * A writable state value with its value type, as Kotlin callers hold it: ValueState<Boolean> reads
 * and writes value. The state values the runtime makes (MutableState) are ValueState<Object>.
 */
package unnamed;

public interface ValueState<T> {
    T getValue();

    void setValue(T value);
}
