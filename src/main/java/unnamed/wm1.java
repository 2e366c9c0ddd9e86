/*
 * A node of a vector image's tree (a path or a group of them): a draws it into a draw scope.
 */
package unnamed;

public interface wm1 {
    void a(z01 drawScope);
}
