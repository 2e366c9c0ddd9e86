/*
 * The property list of an MQTT acknowledgement packet beyond its reason string: the entries in the
 * order they were read or are to be written. DEFAULT is the shared empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class RequestOptions {
    public static final RequestOptions DEFAULT = new RequestOptions(Collections.emptyList());

    public final List entries;

    public RequestOptions(List entries) {
        this.entries = entries;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RequestOptions && entries.equals(((RequestOptions) other).entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        return "RequestOptions(entries=" + entries + ")";
    }
}
