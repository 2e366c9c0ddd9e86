/*
 * A node of the layout tree as a search over the tree tests it: L tells whether it carries a key,
 * f whether it takes a pointer change.
 */
package unnamed;

public interface al1 {
    boolean L(wy1 key);

    boolean f(er3 change);
}
