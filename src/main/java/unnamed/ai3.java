/*
 * A shape's outline given as any path (a): drawn by filling that path.
 */
package unnamed;

public final class ai3 {
    public final cc a;

    public ai3(cc a) {
        this.a = a;
    }
}
