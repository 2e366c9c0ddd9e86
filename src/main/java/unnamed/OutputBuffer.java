/*
 * A growing buffer of bytes written in order (text as UTF-8 through TextEncoding, raw bytes
 * through write); toByteArray gives what was written.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class OutputBuffer extends ByteArrayOutputStream {
}
