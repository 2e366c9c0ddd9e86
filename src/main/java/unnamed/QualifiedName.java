/*
 * A dotted name such as kotlin.collections.List; the empty text is the root.
 */
package unnamed;

public class QualifiedName {
    public String text;

    public QualifiedName(String text) {
        this.text = text;
    }

    /** Drops leading and trailing dots and empty segments, so "..a..b." becomes "a.b". */
    public void normalize() {
        StringBuilder out = new StringBuilder();
        for (String part : text.split("\\.")) {
            if (!part.isEmpty()) {
                if (out.length() > 0) {
                    out.append('.');
                }
                out.append(part);
            }
        }
        text = out.toString();
    }

    public boolean isRoot() {
        return text.isEmpty();
    }

    /** The last segment: "a.b.C" gives C. */
    public NameSegment shortName() {
        return NameSegment.of(text.substring(text.lastIndexOf('.') + 1));
    }

    /** All but the last segment: "a.b.C" gives a.b, and a single segment gives the root. */
    public QualifiedName parent() {
        int dot = text.lastIndexOf('.');
        return new QualifiedName(dot < 0 ? "" : text.substring(0, dot));
    }

    @Override
    public String toString() {
        return text;
    }
}
