/*
 * A value held in a map entry, ordered highest score first (SortComparator kind 2).
 */
package unnamed;

public final class ScoredValue {
    public final long score;

    public ScoredValue(long score) {
        this.score = score;
    }
}
