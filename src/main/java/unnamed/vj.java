/*
 * A piece of text with styled ranges (an annotated string); l is the plain text.
 */
package unnamed;

public final class vj {
    public final String l;

    public vj(String text) {
        this.l = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof vj && ((vj) other).l.equals(l);
    }

    @Override
    public int hashCode() {
        return l.hashCode();
    }

    @Override
    public String toString() {
        return l;
    }
}
