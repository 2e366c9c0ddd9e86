/*
 * Immutable holder pairing an index and a URL with a long timestamp, all set once.
 */
package unnamed;

import java.net.URL;

public final class ResourceInfo {

    public final int index;
    public final URL url;
    public final long timestamp;

    public ResourceInfo(int index, URL url, long timestamp) {
        this.index = index;
        this.url = url;
        this.timestamp = timestamp;
    }
}
