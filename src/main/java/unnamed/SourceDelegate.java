/*
 * A RawSource that hands its reads to the stream it wraps, the raw stream a buffered source and a
 * forwarding source are built over.
 */
package unnamed;

import java.io.InputStream;

public class SourceDelegate implements RawSource {
    public final InputStream input;

    public SourceDelegate(InputStream input) {
        this.input = input;
    }
}
