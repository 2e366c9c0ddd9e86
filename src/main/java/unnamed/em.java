/*
 * Throw helpers of the Kotlin standard library copy, called where compiled Kotlin throws: j for a
 * failed state check (IllegalStateException with the message), o for a call typed Nothing that
 * returned after all (KotlinNothingValueException), d for an element index a generated serializer
 * does not know (kotlinx.serialization's UnknownFieldException).
 */
package unnamed;

import kotlin.KotlinNothingValueException;
import kotlinx.serialization.UnknownFieldException;

public final class em {

    private em() {
    }

    public static void j(String message) {
        throw new IllegalStateException(message);
    }

    public static void d(int index) {
        throw new UnknownFieldException(index);
    }

    public static void o() {
        throw new KotlinNothingValueException();
    }
}
