/*
 * An immutable pair of matched text and its TextRange, with equality by value.
 */
package unnamed;

public final class MatchGroup {
    public final String value;
    public final TextRange range;

    public MatchGroup(String str, TextRange textRange) {
        this.value = str;
        this.range = textRange;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchGroup)) {
            return false;
        }
        MatchGroup matchGroup = (MatchGroup) obj;
        // Both fields must be non-null, because equals and hashCode are called on them directly.
        return this.value.equals(matchGroup.value) && this.range.equals(matchGroup.range);
    }

    @Override
    public final int hashCode() {
        // The hash is the value hash times 31 plus the range hash, matching the fields that equals
        // compares.
        return this.range.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
    }
}
