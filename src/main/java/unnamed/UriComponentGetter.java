/*
 * Lazily extracts one component of a UriParts URL, selected by part: 0 gives the query, 1 the path
 * with its query, 2 the user, 3 the password, and any other value the fragment. Each case scans
 * the raw url string for delimiter characters. Where the authority matters, scanning starts at the
 * scheme name length plus three, which skips the "://" separator.
 */
package unnamed;

/**
 * Every invoke recomputes the value from uri.url; nothing is stored between calls.
 */
public final class UriComponentGetter implements Action {
    public final int part;
    public final UriParts uri;

    public UriComponentGetter(UriParts uri, int part) {
        this.part = part;
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        int part = this.part;
        String result = null;
        String text = "";
        UriParts uri = this.uri;
        switch (part) {
            case 0:
                {
                    // Query: between '?' and '#'
                    String url = uri.url;
                    // indexOfChar gives -1 when the character is absent, so adding one makes start
                    // zero exactly when there is no '?'. Example: for a?b#c, start is 2 and end is
                    // 3, so the result is b.
                    int start = TextSearch.indexOfChar(url, '?', 0, 6) + 1;
                    if (start != 0) {
                        int end = TextSearch.indexOfChar(url, '#', start, 4);
                        if (end == -1) {
                            text = url.substring(start);
                        } else {
                            text = url.substring(start, end);
                        }
                    }
                    return text;
                }
            case 1:
                {
                    // Path and query: from the first '/' after "scheme://" up to '#'
                    String url = uri.url;
                    int start = TextSearch.indexOfChar(url, '/', uri.scheme.name.length() + 3, 4);
                    if (start != -1) {
                        int end = TextSearch.indexOfChar(url, '#', start, 4);
                        if (end == -1) {
                            text = url.substring(start);
                        } else {
                            text = url.substring(start, end);
                        }
                    }
                    return text;
                }
            case 2:
                {
                    String url = uri.url;
                    String user = uri.user;
                    if (user != null) {
                        // An empty user returns an empty string without scanning the url; a null
                        // user makes this case return null.
                        if (user.length() == 0) {
                            result = "";
                        } else {
                            int start = uri.scheme.name.length() + 3;
                            // The user text runs from the authority start to the first ':' or '@'
                            // after it.
                            result = url.substring(start, TextSearch.indexOfAny(url, new char[]{':', '@'}, start, 4));
                        }
                    }
                    return result;
                }
            case 3:
                {
                    String url = uri.url;
                    String password = uri.password;
                    if (password != null) {
                        if (password.length() == 0) {
                            result = "";
                        } else {
                            // The password spans from just after the first ':' past the scheme
                            // separator up to the first '@' anywhere in the url.
                            result = url.substring(TextSearch.indexOfChar(url, ':', uri.scheme.name.length() + 3, 4) + 1,
                                    TextSearch.indexOfChar(url, '@', 0, 6));
                        }
                    }
                    return result;
                }
            default:
                {
                    // Fragment: everything after '#'
                    String url = uri.url;
                    // As in the query case, zero means there is no '#', and the result is then an
                    // empty string.
                    int start = TextSearch.indexOfChar(url, '#', 0, 6) + 1;
                    return start != 0 ? url.substring(start) : text;
                }
        }
    }
}
