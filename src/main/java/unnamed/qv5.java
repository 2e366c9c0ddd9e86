/*
 * Reads a URL text into a URL builder (takeFrom): the protocol, host, port, path and query it
 * names replace the builder's; a part the text leaves out keeps the builder's value. A text
 * without "://" is a path (with an optional query) on the builder's host.
 */
package unnamed;

import android.net.Uri;

public final class qv5 {
    private qv5() {
    }

    public static pv5 b(pv5 builder, String url) {
        String text = url.trim();
        if (text.contains("://")) {
            Uri uri = Uri.parse(text);
            builder.d = up6.b(uri.getScheme());
            if (uri.getHost() != null) {
                builder.host = uri.getHost();
            }
            builder.e(uri.getPort() == -1 ? 0 : uri.getPort());
            builder.encodedPath = uri.getEncodedPath() != null ? uri.getEncodedPath() : "";
            readQuery(builder, uri);
        } else {
            Uri uri = Uri.parse(text);
            builder.encodedPath = uri.getEncodedPath() != null ? uri.getEncodedPath() : "";
            readQuery(builder, uri);
        }
        return builder;
    }

    private static void readQuery(pv5 builder, Uri uri) {
        if (uri.getEncodedQuery() == null) {
            return;
        }
        builder.j.clear();
        for (String name : uri.getQueryParameterNames()) {
            for (String value : uri.getQueryParameters(name)) {
                builder.j.i(name, value);
            }
        }
    }
}
