/*
 * Where bytes come from: read appends at most byteCount bytes to a SegmentBuffer and returns how
 * many it added, or -1 at the end; close ends this direction; timeout says how long a read may block.
 */
package unnamed;

public interface ByteSource {
    long read(long byteCount, SegmentBuffer sink);

    IoTimeout timeout();

    void close();
}
