/*
 * Pairs a vj text with a ge3 offset mapping and treats the pair as a value for equality, hashing
 * and printing.
 */
package unnamed;

public final class TransformedText {

    public final vj text;
    public final ge3 offsetMapping;

    public TransformedText(vj text, ge3 offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TransformedText)) return false;
        TransformedText other = (TransformedText) obj;
        // The text is compared through m32.c, but offsetMapping.equals is called directly, so
        // offsetMapping must be non-null.
        if (!m32.c(this.text, other.text)) return false;
        return this.offsetMapping.equals(other.offsetMapping);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 * text hash + mapping hash; both fields must be non-null
        // here.
        int result = text.hashCode();
        result = 31 * result + offsetMapping.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TransformedText(text=" + text + ", offsetMapping=" + offsetMapping + ")";
    }
}
