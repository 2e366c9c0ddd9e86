/*
 * A read-only property reference bound to its receiver (Kotlin's KProperty0): get reads the
 * property's current value.
 */
package unnamed;

public interface rk5 {
    Object get();
}
