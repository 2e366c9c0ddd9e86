/*
 * A source read through a buffer: request asks for up to byteCount bytes to be buffered (true when
 * that many are there), buffer is the SegmentBuffer they are read from.
 */
package unnamed;

public interface BufferedInput {
    boolean request(long byteCount);

    SegmentBuffer buffer();
}
