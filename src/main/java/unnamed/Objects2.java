/*
 * Null-safe equality, int comparison and the lateinit failure of the Kotlin runtime, for the Java
 * files: each one hands the work to kotlin.jvm.internal.Intrinsics, so Java and Kotlin code
 * compare and fail alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Objects2 {
    private Objects2() {
    }

    /** True when both are null, or the first equals the second. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsValue(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Negative, zero or positive as the first int is below, equal to or above the second. */
    public static int d(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    /**
     * Throws UninitializedPropertyAccessException for the named lateinit property; callers follow
     * it with a throw of their own, which is never reached.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
