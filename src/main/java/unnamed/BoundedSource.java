/*
 * Base for sources covering length entries from offset of a MarkdownElementType; subclasses supply
 * items.
 */
package unnamed;

import java.util.List;

public abstract class BoundedSource {

    public BoundedSource cursor;
    public final MarkdownElementType source;
    public final int offset;
    public final int length;

    public BoundedSource(MarkdownElementType source, int offset, int length) {
        // Fails fast with NullPointerException on a null source.
        source.getClass();
        this.source = source;
        this.offset = offset;
        this.length = length;
    }

    public abstract List items();
}
