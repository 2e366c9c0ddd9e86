/*
 * A connection's main channel, closed when the connection ends (ActionDispatcher kind 13).
 */
package unnamed;

import java.io.Closeable;

public interface qf0 extends Closeable {
}
