/*
 * The bytes a source's read hands over (the copy's Okio Buffer): they are appended at the end.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class Buffer extends ByteArrayOutputStream {
}
