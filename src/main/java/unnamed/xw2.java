/*
 * The transform of a draw context: l is the m70 it acts on, whose canvas it clips and translates.
 */
package unnamed;

public final class xw2 {
    public final Object l;

    public xw2(m70 context) {
        this.l = context;
    }
}
