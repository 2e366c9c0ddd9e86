/*
 * Where bytes go: write moves byteCount bytes out of a SegmentBuffer, flush pushes out what is
 * held, close ends this direction; timeout says how long each call may block.
 */
package unnamed;

public interface ByteSink {
    void write(long byteCount, SegmentBuffer source);

    void flush();

    IoTimeout timeout();

    void close();
}
