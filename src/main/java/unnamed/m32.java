/*
 * Null-safe equality and the lateinit failure of the Kotlin runtime, under the names the renamed
 * files call (c and i): both hand the work to kotlin.jvm.internal.Intrinsics, so Java and Kotlin
 * code compare and fail alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class m32 {
    private m32() {
    }

    /** True when both are null, or the first equals the second. */
    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Throws UninitializedPropertyAccessException naming the lateinit property. */
    public static void i(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
