/*
 * An item with a display rank; KeyComparator kind 25 lists rank 1 before rank 2.
 */
package unnamed;

public final class Ranked {
    public final int rank;

    public Ranked(int rank) {
        this.rank = rank;
    }
}
