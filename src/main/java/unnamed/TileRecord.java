/*
 * One record a home tile captured, as HomeSnapshot keeps them: the provider (the connection it came
 * from), its kind, its rank (a merge keeps, for one provider and kind, the record of higher rank)
 * and the value captured. Immutable and compared by value.
 */
package unnamed;

import java.util.Objects;

public final class TileRecord {
    public final String provider;
    public final String kind;
    public final int rank;
    public final String value;

    public TileRecord(String provider, String kind, int rank, String value) {
        this.provider = provider;
        this.kind = kind;
        this.rank = rank;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TileRecord)) {
            return false;
        }
        TileRecord that = (TileRecord) other;
        return Objects.equals(provider, that.provider) && Objects.equals(kind, that.kind) && rank == that.rank
                && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(provider, kind, rank, value);
    }

    @Override
    public String toString() {
        return "TileRecord(provider=" + provider + ", kind=" + kind + ", rank=" + rank + ", value=" + value + ")";
    }
}
