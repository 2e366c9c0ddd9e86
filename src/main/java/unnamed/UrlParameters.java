/*
 * The query parameters of a URL being built: each name keeps its values in the order they were
 * added (i appends one); names keep the order they first appeared in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UrlParameters {
    public final LinkedHashMap<String, List<String>> values = new LinkedHashMap<>();

    public void i(String name, String value) {
        this.values.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
    }

    public void clear() {
        this.values.clear();
    }

    /** The parameters as a query string, names and values percent-encoded; "" when none. */
    public String query() {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, List<String>> entry : this.values.entrySet()) {
            for (String value : entry.getValue()) {
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(encode(entry.getKey())).append('=').append(encode(value));
            }
        }
        return query.toString();
    }

    private static String encode(String text) {
        return android.net.Uri.encode(text);
    }
}
