/*
 * A piece of text with styled ranges (an annotated string); l is the plain text and spanStyles its
 * character-style ranges (uj over f95): null, as the build's texts are made from plain strings
 * and carry no styled ranges.
 */
package unnamed;

import java.util.ArrayList;

public final class vj {
    public final String l;
    public final ArrayList spanStyles;

    public vj(String text) {
        this.l = text;
        this.spanStyles = null;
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
