/*
 * An ascending progression of ints with step 1; EMPTY holds no values. k and l are its first and
 * last under the copy's names.
 */
package unnamed;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public final int k;
    public final int l;

    public IntRange(int first, int last, int step) {
        super(first, last, step);
        this.k = first;
        this.l = last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
