/*
 * The copy's semantics node as accessibility sees it: d is the configuration the node itself set
 * (its properties before merging with its children's).
 */
package unnamed;

public final class fh4 {
    public final ah4 d;

    public fh4(ah4 config) {
        this.d = config;
    }
}
