/*
 * The copy's function-type check: before a value is used as a function of some arity, the Kotlin
 * runtime's TypeIntrinsics checks that it is one and throws ClassCastException if not.
 */
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

public final class it5 {
    private it5() {
    }

    /** Returns the value when it is a function taking arity arguments; throws otherwise. */
    public static Object c(int arity, Object value) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, arity);
    }
}
