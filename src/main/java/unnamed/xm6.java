/*
 * Closing helper of the io library, for a block that failed: b closes the resource and, when closing
 * fails too, adds that failure to the block's error as suppressed, so the block's error is the one
 * the caller sees. With no error it closes the resource plainly.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class xm6 {
    private xm6() {
    }

    public static void b(Closeable resource, Throwable cause) throws IOException {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            resource.close();
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
