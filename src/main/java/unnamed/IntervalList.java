/*
 * The items of a lazy list's content as a run of indices: size is how many there are.
 */
package unnamed;

public final class IntervalList {
    public final int size;

    public IntervalList(int size) {
        this.size = size;
    }
}
