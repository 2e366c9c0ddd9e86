/*
 * One content block of a prompt input: its parts, in order.
 */
package unnamed;

import java.util.List;

public final class ContentBlock {
    public final List parts;

    public ContentBlock(List parts) {
        this.parts = parts;
    }
}
