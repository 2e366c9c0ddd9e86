/*
 * The copy's name for a resource that is released by closing it, an io Closeable, so anything the
 * library opens can be handed to the code that closes it.
 */
package unnamed;

import java.io.Closeable;

public interface o74 extends Closeable {
}
