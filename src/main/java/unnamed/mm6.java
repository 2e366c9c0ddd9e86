/*
 * Makes a lazy value (Kotlin's lazy(mode, initializer)): the Kotlin runtime's Lazy for the mode
 * runs the initializer on first getValue, and the jk2 returned reads through to it.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class mm6 {
    private mm6() {
    }

    public static jk2 e(xo2 mode, Function0 initializer) {
        final Lazy lazy = LazyKt.lazy(mode.mode, initializer);
        return new jk2() {
            @Override
            public boolean a() {
                return lazy.isInitialized();
            }

            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
