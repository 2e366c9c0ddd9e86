/*
 * Space the Markdown viewer leaves around the document, in dp; NONE leaves none.
 */
package unnamed;

public final class ScaffoldDefaults {
    public static final ScaffoldDefaults NONE = new ScaffoldDefaults(0f);

    public final float padding;

    public ScaffoldDefaults(float padding) {
        this.padding = padding;
    }
}
