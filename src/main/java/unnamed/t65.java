/*
 * A drag in progress: a is the scope its movements are handed to.
 */
package unnamed;

public final class t65 {
    public final DragScope a;

    public t65(DragScope a) {
        this.a = a;
    }
}
