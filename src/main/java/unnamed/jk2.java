/*
 * A lazily made value (Kotlin's Lazy): getValue makes it on first use and then keeps it, and a
 * reports whether it has been made. It is a kotlin.Lazy, so Kotlin code can use it directly.
 */
package unnamed;

import kotlin.Lazy;

public interface jk2 extends Lazy<Object> {
    /** True once the value has been made. */
    boolean a();

    @Override
    default boolean isInitialized() {
        return a();
    }
}
