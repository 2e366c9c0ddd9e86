/*
 * The failure a generated deserializing constructor reports when required fields are absent:
 * kotlinx.serialization's own MissingFieldException, naming each field of the descriptor whose bit
 * is set in the required mask but clear in the seen mask.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class tq6 {
    private tq6() {
    }

    public static void a(int seenMask, int requiredMask, mi4 descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seenMask, requiredMask, descriptor);
    }
}
