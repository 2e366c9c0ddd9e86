/*
 * Throw helpers of the Kotlin standard library copy, called where compiled Kotlin throws: j for a
 * failed state check (IllegalStateException with the message), o for a call typed Nothing that
 * returned after all (KotlinNothingValueException).
 */
package unnamed;

import kotlin.KotlinNothingValueException;

public final class em {

    private em() {
    }

    public static void j(String message) {
        throw new IllegalStateException(message);
    }

    public static void o() {
        throw new KotlinNothingValueException();
    }
}
