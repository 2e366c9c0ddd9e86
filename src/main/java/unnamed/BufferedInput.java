/*
 * A source read through a buffer: request asks for up to byteCount bytes to be buffered (true when
 * that many are there), buffer is the SegmentBuffer they are read from. h reads one line (Okio's
 * readUtf8LineStrict): the UTF-8 text before the next "\n" (a "\r" ending it dropped), the line end
 * consumed too; EOFException when the source ends, or limit bytes pass, before a line end.
 */
package unnamed;

import java.io.EOFException;
import java.nio.charset.StandardCharsets;

public interface BufferedInput {
    boolean request(long byteCount);

    SegmentBuffer buffer();

    default String h(long limit) throws EOFException {
        while (true) {
            SegmentBuffer buffer = buffer();
            long index = 0;
            long newline = -1;
            scan:
            for (ByteSegment segment = buffer.head; segment != null; segment = segment.next) {
                for (int p = segment.pos; p < segment.limit && index <= limit; p++, index++) {
                    if (segment.data[p] == '\n') {
                        newline = index;
                        break scan;
                    }
                }
            }
            if (newline >= 0) {
                byte[] line = buffer.readByteArray((int) newline);
                buffer.skip(1);
                int end = line.length > 0 && line[line.length - 1] == '\r' ? line.length - 1 : line.length;
                return new String(line, 0, end, StandardCharsets.UTF_8);
            }
            if (buffer.size > limit || !request(buffer.size + 1)) {
                throw new EOFException("\\n not found: limit=" + limit);
            }
        }
    }
}
