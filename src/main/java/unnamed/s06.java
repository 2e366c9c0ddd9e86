/*
 * Holds one String a; two instances are equal exactly when their strings are equal, and hashCode
 * is a's hash, so equal values hash alike.
 */
package unnamed;

public final class s06 implements Annotation2 {
    public final String a;

    public s06(String a) {
        this.a = a;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof s06) {
            return this.a.equals(((s06) other).a);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        return k12.q(new StringBuilder("VerbatimTtsAnnotation(verbatim="), a, ')');
    }
}
