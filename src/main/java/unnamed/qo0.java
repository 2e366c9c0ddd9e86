/*
 * The default indication, what ry1.a gives where no other is provided: a, its one shared instance.
 */
package unnamed;

public final class qo0 implements uy1 {
    public static final qo0 a = new qo0();

    private qo0() {
    }
}
