/*
 * A connection's second channel, present only on some connections; closed after the main one.
 */
package unnamed;

import java.io.Closeable;

public interface ke5 extends Closeable {
}
