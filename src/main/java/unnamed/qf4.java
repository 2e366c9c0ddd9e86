/*
 * One end of a text selection: b, the character offset in its text, and c, the id of the
 * selectable text it lies in.
 */
package unnamed;

public final class qf4 {
    public final int b;
    public final long c;

    public qf4(int b, long c) {
        this.b = b;
        this.c = c;
    }
}
