/*
 * Throw helpers of the Kotlin standard library copy, called where compiled Kotlin throws: j for a
 * failed state check (IllegalStateException with the message), o for a call typed Nothing that
 * returned after all (KotlinNothingValueException), d for an element index a generated serializer
 * does not know (kotlinx.serialization's UnknownFieldException); s and u for a failed requirement
 * (IllegalArgumentException with the message: s with require's own text, u with one for the user).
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

    // Needed by EvidenceTrimmer (a failed requirement, and a record that cannot fit).
    public static void s(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void u(String message) {
        throw new IllegalArgumentException(message);
    }

    // For EntryIterator and l20: a map changed behind its iterator.
    public static void b() {
        throw new java.util.ConcurrentModificationException();
    }
}
